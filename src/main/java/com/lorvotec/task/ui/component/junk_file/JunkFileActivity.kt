/*
 * Scans for removable junk in four steps and lets the user pick entries to delete. onCreate starts
 * the apk scan through the view model. Each result handler turns its files into a GroupItem,
 * appends it to the shared groups list that the adapter displays, and then calls the view model
 * (scanCacheFiles, finishCacheScan, finishDownloadScan); the large-files result finally shows the
 * list. Check boxes in the list change the check flags on groups and children, and
 * updateSelectedTotal recomputes the selected byte count from those flags. The clean button
 * gathers the checked children, plays the clean animation and deletes them in its callback before
 * opening the result screen.
 */
package com.lorvotec.task.ui.component.junk_file

import app.ui.junk.JunkListAdapter
import app.modules.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.pm.IPackageDataObserver
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import bus.ActionBus
import app.callback.SelectionListener
import app.cleaner.model.ChildItem
import app.cleaner.model.GroupItem
import app.cleaner.model.TaskResult
import com.lorvotec.task.ui.component.result.ResultActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.databinding.JunkFileBinding
import event.AppEvent
import factory.ViewModelFactory
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import phone.clean.master.cleaner.cleanergo.R
import settings.AppSettings
import app.utils.AdBannerHelper
import app.utils.CleanFunction
import app.utils.ShortcutHelper
import app.utils.observeNonNull
import viewmodel.JunkFileViewModel

class JunkFileActivity : BaseActivity<JunkFileBinding>() {

    /**
     * Built by ViewModelFactory; its four result streams and its progress value drive every scan
     * step below.
     */
    private val viewModel: JunkFileViewModel by viewModels { ViewModelFactory() }
    private var tag = "JunkFileActivity"
    /**
     * Set in setupAdapter, which onCreate runs before any scan result or click can reach the
     * toggles.
     */
    private lateinit var mAdapter: JunkListAdapter
    /**
     * Shared with the adapter as its backing list: handlers append groups here and call
     * notifyDataSetChanged rather than handing over a new list. A group's index here is the
     * groupPos the adapter reports.
     */
    private val groups = arrayListOf<GroupItem>()
    /**
     * Bytes selected across all checked children; updateSelectedTotal rebuilds it and
     * onCleanClicked adds it to the stored total cleaned.
     */
    private var totalSize: Long = 0


    /**
     * Finishing a ResultActivity caller after starting this screen keeps that result screen off
     * the back stack when the user scans again.
     */
    companion object Launcher {
        fun start(mContext: Context) {
            Log.i("tomas", "openScreenFunction: junk file activity")
            val intent = Intent(mContext, JunkFileActivity::class.java)
            mContext.startActivity(intent)
            if (mContext is ResultActivity) {
                mContext.finish()
            }
        }
    }
    /**
     * Sets the group and every child to the same flag. The running add or subtract is overwritten
     * when updateSelectedTotal recomputes totalSize from the children, so the label shows the
     * recomputed sum.
     */
    private fun toggleGroup(groupPosition: Int, isChecked: Boolean) {
        if (isChecked) totalSize += groups[groupPosition].total else totalSize -= groups[groupPosition].total
        groups[groupPosition].check = isChecked

        for (i in groups[groupPosition].items) i.check = isChecked
        mAdapter.notifyDataSetChanged()
        updateSelectedTotal()
    }

    private fun toggleChild(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        if (isChecked) totalSize += groups[groupPosition].items[childPosition].cacheSize
        else totalSize -= groups[groupPosition].items[childPosition].cacheSize
        groups[groupPosition].items[childPosition].check = isChecked
        // Shadows the parameter and from here holds the group's new flag. The loop stops at the
        // first unchecked child, so the group is checked only when all children are: checked,
        // checked, unchecked gives false. A group with no items stays false.
        var isChecked = false

        for (i in groups[groupPosition].items) {
            isChecked = i.check
            if (!isChecked) break
        }

        groups[groupPosition].check = isChecked
        mAdapter.notifyDataSetChanged()
        updateSelectedTotal()
    }

    private fun startCleaning(junkList: List<ChildItem>) {
        // Deletion runs inside the callback passed to the clean view, so files are removed only
        // when that view calls it back.
        binding.cleanJunkFileView.startClean(junkList, 100) {
            cleanSelectedFiles(junkList, this@JunkFileActivity)
        }
    }


    /**
     * Deletes each selected entry in list order, then on the last entry logs the event, opens the
     * result screen and finishes. An empty list does none of that, but onCleanClicked never
     * passes one.
     */
    private fun cleanSelectedFiles(junkList: List<ChildItem>, activity: JunkFileActivity) {
        for (i in junkList.indices) {
            val child = junkList[i]

            // Type 1 entries are freed per package; every other type is treated as a file path.
            if (child.type == 1) {
                val pm: PackageManager = activity.packageManager
                // Frees the app cache through the hidden PackageManager API
                try {
                    val localMethod = pm.javaClass.getMethod(
                        "freeStorage", String::class.java, IPackageDataObserver::class.java
                    )
                    // The observer argument is null, so no completion callback is received. Any of
                    // the three reflection exceptions below is printed, and the loop goes on to
                    // the next entry.
                    localMethod.invoke(pm, child.packageName, null)
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
                // Recorded after the attempt, whether or not the reflective call succeeded.
                AppSettings.recordPackage(child.packageName ?: "")
            } else {
                val file = File(child.path)
                // If the plain delete leaves the file, the canonical path is tried next, then
                // Context.deleteFile with the bare name, which looks in this app's private files
                // directory. An IOException from resolving the canonical path is ignored and the
                // entry is left as it is.
                file.delete()
                if (file.exists()) {
                    try {
                        file.canonicalFile.delete()
                        if (file.exists()) {
                            activity.deleteFile(file.name)
                        }
                    } catch (e: IOException) {
                    }
                }
            }

            // Finishing is tied to the last index, so the result screen opens once, after every
            // entry has been processed.
            if (i == junkList.size - 1) {
                AnalyticsTracker.logEvent("Junk_cleaned", "click", "True")
                activity.openResultScreen(CleanFunction.CleanFunctionType.JUNK_FILES)
                activity.finish()
                break
            }
        }
    }

    private fun onCleanClicked() {
        // Only child flags are read; group flags are not, since toggleGroup already copies them to
        // the children.
        val junkCheckedList = ArrayList<ChildItem>()

        for (group in groups) {
            for (item in group.items) {
                if (item.check) junkCheckedList.add(item)
            }
        }

        if (junkCheckedList.isNotEmpty()) {
            // Stats and the CleanDone event are written right after the animation starts, before
            // the callback deletes anything. totalSize here is the value last computed by
            // updateSelectedTotal.
            startCleaning(junkCheckedList)
            AppSettings.totalCleaned = AppSettings.totalCleaned + totalSize
            AppSettings.lastCleanTime = Calendar.getInstance().timeInMillis
            AppSettings.hasCleaned = true
            ActionBus.getInstance().post(AppEvent.CleanDone(CleanFunction.CleanFunctionType.JUNK_FILES))

        } else Toast.makeText(
            this, getString(R.string.selcet_file_to_clean), Toast.LENGTH_LONG
        ).show()


    }

    private fun setupAdapter() {
        mAdapter =
            JunkListAdapter(this, groups, object : SelectionListener {
                // A tap on a group header toggles its expansion. Check boxes go to toggleGroup and
                // toggleChild, which keep group and child flags in step.
                override fun onGroupClicked(groupPos: Int) {
                    if (binding.recyclerView.isGroupExpanded(groupPos))
                        binding.recyclerView.collapseGroupAnimated(groupPos)
                    else binding.recyclerView.expandGroupAnimated(groupPos)

                }

                override fun onGroupChecked(groupPos: Int, isChecked: Boolean) {
                    toggleGroup(groupPos, isChecked)
                }

                override fun onChildChecked(groupPos: Int, childPos: Int, isChecked: Boolean) {
                    toggleChild(groupPos, childPos, isChecked)
                }
            })
        binding.recyclerView.setAdapter(mAdapter)

        // Scanning starts only when no groups are loaded yet; otherwise the existing list is just
        // redrawn. The size label reads 0 until results arrive.
        if (groups.size == 0) {
            ShortcutHelper.setSizeText(0, binding.tvTotalCache, binding.tvType)
            binding.junkFileDes.visibility = View.VISIBLE
            viewModel.scanApkFiles(this)
        } else mAdapter.notifyDataSetChanged()
    }

    private fun setupHeader() {

        binding.toolbar.btnBack.visibility = View.VISIBLE
        binding.toolbar.ivMenu.visibility = View.INVISIBLE
        val taskFunction = CleanFunction.CleanFunctionType.JUNK_FILES
        // The title comes from the JUNK_FILES function type, the same type later passed to the
        // result screen and the CleanDone event.
        binding.toolbar.tvTitle.text = getString(taskFunction.titleRes)


    }

    private fun updateProgress(integer: Int?) {
        // Expects a non-null percentage. API 24 and above animate the bar, while older versions
        // set the value directly.
        binding.tvCalculating.text = "Calculating ${integer}% done"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) binding.junkProgressIndicator.setProgress(
            integer!!, true
        )
        else binding.junkProgressIndicator.progress = integer!!
    }

    private fun scanApk(result: TaskResult) {
        // Progress results only show the name being scanned. Success and error both go on to the
        // cache scan, so a failed apk scan does not stop the chain; only success advances the
        // progress.
        if (result is TaskResult.SuccessFiles) {
            val apkFiles = result.files

            if (apkFiles.isNotEmpty()) {

                // The apk group and its children start checked, so obsolete apks are selected by
                // default, while the download and large-file groups start unchecked.
                var apkGroup = GroupItem()
                apkGroup.title = getString(R.string.obsolete_apk)
                apkGroup.check = true
                apkGroup.type = 0

                val apkItems = ArrayList<ChildItem>()
                var apkTotal:Long = 0
                for (apk in apkFiles){
                    // Files not ending in .apk are skipped. If none match, the group is still
                    // added, with no items and a total of 0.
                    if (apk.name.endsWith(".apk")) {
                        apkItems.add(
                            ChildItem(
                                apk.length(),
                                apk.name,
                                apk.name,
                                ContextCompat.getDrawable(
                                    this@JunkFileActivity,
                                    R.drawable.ic_android_white_24dp
                                ),
                                0,
                                apk.path,
                                true
                            )
                        )
                        apkTotal += apk.length()
                    }
                }

                apkGroup.total = apkTotal
                apkGroup.items = apkItems
                groups.add(apkGroup)
            }

            binding.rotateLoadingApks.hide()
            viewModel.advanceProgress()
            viewModel.scanCacheFiles(this)

        } else if (result is TaskResult.Progress) {
            binding.tvPkgName.text = result.name
        } else if (result is TaskResult.Error) {
            Toast.makeText(this,"Unable to fetch apk file",Toast.LENGTH_SHORT).show()
            viewModel.scanCacheFiles(this)
        }
    }


    /**
     * A cache success or error closes its step with finishCacheScan; an error also shows a toast.
     */
    private fun scanCacheFile(result: TaskResult) {
        if (result is TaskResult.SuccessCache) {

            val cacheResult = result.scanCache
            val cacheFiles = cacheResult.files

            if (cacheFiles.isNotEmpty()) {
                val cacheTotal = cacheResult.total

                // compareBySize puts the largest cache entries first.
                Collections.sort(cacheFiles, Comparator { o1, o2 -> compareBySize(o1, o2) })
                // Shows the full cache total, not the selection; showResults later replaces it
                // through updateSelectedTotal.
                ShortcutHelper.setSizeText(cacheTotal, binding.tvTotalCache, binding.tvType)
                binding.tvJunkSelected.visibility = View.VISIBLE
                binding.tvJunkSelected.text =
                    binding.tvTotalCache.text.toString() + " " + binding.tvType.text + " of junk files selected"

                val cacheGroup = GroupItem()
                cacheGroup.title = getString(R.string.system_cache)
                cacheGroup.total = cacheTotal
                cacheGroup.check = true
                cacheGroup.type = 1
                cacheGroup.items = cacheFiles
                groups.add(cacheGroup)
                // Integer division rounds down to whole megabytes: 3,500,000 bytes gives 3.
                val mb = cacheTotal / (1024 * 1024)
                AppSettings.setLastCacheMb(mb.toString())
            }

            binding.rotateLoadingCache.hide()
            viewModel.advanceProgress()
            viewModel.finishCacheScan()

        } else if (result is TaskResult.Progress) {
            binding.tvPkgName.text = result.name
        } else if (result is TaskResult.Error) {
            Toast.makeText(this,"Unable to fetch cache file",Toast.LENGTH_SHORT).show()
            viewModel.finishCacheScan()
        }
    }


    private fun scanDownloadFiles(result: TaskResult) {
        if (result is TaskResult.SuccessFiles) {

            val downloadFiles = result.files

            if (downloadFiles.isNotEmpty()) {

                var downloadTotal: Long = 0

                // The download group and its children start unchecked, so these files are deleted
                // only if the user selects them.
                val downloadGroup = GroupItem(getString(R.string.downloader_files), check = false, type = 0)

                val downloadItems = ArrayList<ChildItem>()

                for (download in downloadFiles) {
                    downloadTotal += download.length()
                    downloadItems.add(
                        ChildItem(
                            download.length(),
                            download.name,
                            download.name,
                            ContextCompat.getDrawable(
                                this@JunkFileActivity,
                                R.drawable.ic_android_white_24dp
                            ),
                            2,
                            download.path,
                            false
                        )
                    )
                }

                downloadGroup.total = downloadTotal
                downloadGroup.items = downloadItems
                groups.add(downloadGroup)
            }

            binding.rotateLoadingDownload.hide()
            viewModel.advanceProgress()
            // Success ends with advanceProgress and finishDownloadScan. An error skips
            // advanceProgress but still calls finishDownloadScan.
            viewModel.finishDownloadScan()

        } else if (result is TaskResult.Progress) {
            binding.tvPkgName.text = result.name
        } else if (result is TaskResult.Error) {
            Toast.makeText(this,"Unable to fetch download file",Toast.LENGTH_SHORT).show()
            viewModel.finishDownloadScan()
        }
    }


    /**
     * The large-files result is the last step. Its success or error shows the results and hides
     * the ad slot.
     */
    private fun scanLargeFiles(result: TaskResult) {
        if (result is TaskResult.SuccessFiles) {

            val largeFilesFiles = result.files

            if (largeFilesFiles.isNotEmpty()) {

                var largeFilesTotal:Long = 0

                // Large files start unchecked and use child type 3; like types 0 and 2, they are
                // deleted as paths when cleaned.
                val largeFilesGroup = GroupItem(getString(R.string.large_files), check = false, type = 0)

                val largeFilesFilesItems = ArrayList<ChildItem>()

                for (largeFilesFile in largeFilesFiles) {
                    largeFilesFilesItems.add(
                        ChildItem(
                            largeFilesFile.length(),
                            largeFilesFile.name,
                            largeFilesFile.name,
                            ContextCompat.getDrawable(this@JunkFileActivity,
                                R.drawable.ic_android_white_24dp),
                            3,
                            largeFilesFile.path,
                            false
                        )
                    )
                    largeFilesTotal += largeFilesFile.length()
                }

                largeFilesGroup.items = largeFilesFilesItems
                largeFilesGroup.total = largeFilesTotal
                groups.add(largeFilesGroup)
            }

            binding.rotateLoadingLargeFiles.hide()
            viewModel.advanceProgress()
            // showResults recomputes the selected total from child flags, so the header switches
            // from the cache total to the selected bytes.
            showResults()
            binding.adView.adPlaceHolder.visibility = View.GONE
        } else if(result is TaskResult.Progress){
            binding.tvPkgName.text = result.name
        } else if(result is TaskResult.Error){
            Toast.makeText(this,"Unable to fetch apk file",Toast.LENGTH_SHORT).show()
            showResults()
            binding.adView.adPlaceHolder.visibility = View.GONE
        }
    }

    private fun hideLoadingIndicators() {
        binding.rotateLoadingApks.stop()
        binding.rotateLoadingCache.stop()
        binding.rotateLoadingDownload.stop()
        binding.rotateLoadingLargeFiles.stop()
    }

    /**
     * With no groups, the screen reports no junk, opens the result screen and finishes.
     */
    private fun showResults() {
        updateSelectedTotal()
        if (groups.size != 0) {
            // Flips each group's expansion state: a collapsed group expands and an expanded one
            // collapses.
            for (i in groups.indices)
                if (binding.recyclerView.isGroupExpanded(i))
                    binding.recyclerView.collapseGroupAnimated(i)
                else binding.recyclerView.expandGroupAnimated(i)

            YoYo.with(Techniques.FadeInUp).duration(1000).playOn(binding.recyclerView)
            binding.tvNoJunk.visibility = View.GONE
            binding.cleanUpButton.visibility = View.VISIBLE
            mAdapter.notifyDataSetChanged()
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.cleanUpButton.visibility = View.GONE
            binding.tvNoJunk.visibility = View.VISIBLE
            Toast.makeText(this, getString(R.string.no_junk), Toast.LENGTH_LONG).show()
            openResultScreen(CleanFunction.CleanFunctionType.JUNK_FILES)
            finish()
        }
        // Runs in both branches, so the progress text, bar, description and animation are hidden
        // even when the screen is about to finish.
        binding.tvCalculating.visibility = View.GONE
        binding.junkProgressIndicator.visibility = View.GONE
        binding.junkFileDes.visibility = View.GONE
        binding.animationView.cancelAnimation()
        binding.animationView.visibility = View.INVISIBLE

        YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.tvTotalCache)
        YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.tvType)
        YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.tvJunkSelected)
        YoYo.with(Techniques.FadeOut).duration(1000).playOn(binding.tvPkgName)

    }

    private fun updateSelectedTotal() {
        // Rebuilt from zero from the child flags on every call, so the result does not depend on
        // the order of earlier toggles.
        totalSize = 0
        for (group in groups) {
            for (child in group.items) {
                if (child.check)  totalSize += child.cacheSize
            }
        }
        ShortcutHelper.setSizeText(totalSize, binding.tvTotalCache, binding.tvType)
        binding.tvJunkSelected.visibility = View.VISIBLE
        // The label reuses the text ShortcutHelper just wrote, so it must run after setSizeText.
        binding.tvJunkSelected.text =
            binding.tvTotalCache.text.toString() + " " + binding.tvType.text + " of junk files selected"
    }

    override fun createBinding() = JunkFileBinding.inflate(layoutInflater)

    override fun initViews() {
        // Each result stream has its own handler, and each handler starts or closes the next scan
        // step, so these observers carry the whole scan chain.
        observeNonNull(this, viewModel.apkResult, ::scanApk)
        observeNonNull(this, viewModel.cacheResult, ::scanCacheFile)
        observeNonNull(this, viewModel.downloadResult, ::scanDownloadFiles)
        observeNonNull(this, viewModel.largeFilesResult, ::scanLargeFiles)
        viewModel.progress.observe(this@JunkFileActivity) {
            updateProgress(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupHeader()
        setupAdapter()

        binding.cleanUpButton.setOnClickListener { onCleanClicked() }

        binding.toolbar.btnBack.setOnClickListener { onBackPressed() }
        AdBannerHelper.showNativeAd(
            lifecycle,
            this,
            binding.adView.adPlaceHolder,
            getString(R.string.cleaner_home_native),
            getString(R.string.app_native_home_ad_unit)
        )


        // updateProgress needs a non-null value; this gives the progress stream a starting value
        // of 0.
        viewModel.progress.value = 0
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun compareBySize(o1: ChildItem, o2: ChildItem): Int {
        // The arguments are swapped to sort in descending order. For sizes 5 and 10, the call
        // compares 10 to 5 and gets a positive result, so the 10-byte item sorts first.
        return o2.cacheSize.compareTo(o1.cacheSize)
    }
}
