package app.stream.loader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import m3.d_2;
import r2.h_2;
import app.stream.loader.n_2;
import app.stream.loader.o_2;
import app.stream.loader.r_2;

/**
 * Loader whose data is the model itself, so nothing is fetched or decoded from a source.
 */
public class UnitModelLoader<Model> implements n_2<Model, Model> {
    private static final UnitModelLoader<?> INSTANCE = new UnitModelLoader<>();

    @Deprecated
    public UnitModelLoader() {
    }

    /**
     * One shared instance serves every model type. The unchecked cast works because the loader
     * keeps no state tied to Model.
     */
    public static <T> UnitModelLoader<T> getInstance() {
        return (UnitModelLoader<T>) INSTANCE;
    }

    @Override
    public n_2.a_2<Model> b(Model model, int width, int height, h_2 options) {
        // The model object is both the cache key input and the data handed back.
        return new n_2.a_2<>(new d_2(model), new ModelFetcher<>(model));
    }

    @Override
    public boolean a(Model model) {
        return true;
    }

    public static class UnitModelFactory<Model> implements o_2<Model, Model> {
        private static final UnitModelFactory<?> INSTANCE = new UnitModelFactory<>();

        @Deprecated
        public UnitModelFactory() {
        }

        public static <T> UnitModelFactory<T> getInstance() {
            return (UnitModelFactory<T>) INSTANCE;
        }

        @Override
        public n_2<Model, Model> a(r_2 multiFactory) {
            return UnitModelLoader.getInstance();
        }

    }

    private static class ModelFetcher<Model> implements DataFetcher<Model> {
        private final Model model;

        ModelFetcher(Model model) {
            this.model = model;
        }

        /**
         * Delivers the model immediately on the calling thread. There is nothing to clean up or
         * cancel.
         */
        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Model> callback) {
            callback.onDataReady(this.model);
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<Model> getDataClass() {
            // Uses the model's runtime class, so a null model throws here.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public r2.a_2 getDataSource() {
            return r2.a_2.LOCAL;
        }
    }

}
