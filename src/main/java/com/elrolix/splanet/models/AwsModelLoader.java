/*
 * Glide ModelLoader that serves AwsUrl models as Files through AwsFetcher. The nested factory
 * creates the loader when Glide asks for one.
 */
package com.elrolix.splanet.models;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

@Deprecated
public class AwsModelLoader implements ModelLoader<AwsUrl, File> {
    @Override
    public LoadData<File> buildLoadData(AwsUrl awsUrl, int i, int i1, Options options) {
        // The cache key wraps the AwsUrl object itself. AwsUrl does not override equals or
        // hashCode, so two objects with the same originId still get different keys.
        return new LoadData<>(new ObjectKey(awsUrl), new AwsFetcher(awsUrl));
    }

    @Override
    public boolean handles(AwsUrl awsUrl) {
        // Accepts every AwsUrl, so this loader is offered for all such models.
        return true;
    }

    public static class AwsFactory implements ModelLoaderFactory<AwsUrl, File> {

        @Override
        public ModelLoader<AwsUrl, File> build(MultiModelLoaderFactory multiFactory) {
            // Each build returns a new loader; the loader holds no state.
            return new AwsModelLoader();
        }

        @Override
        public void teardown() {

        }
    }
}
