// Stand-in for Firebase Performance Monitoring's URL-connection wrapper: with no performance
// service, the connection is used as it is.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
