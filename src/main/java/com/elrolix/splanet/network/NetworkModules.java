/*
 * Dagger module that pulls in the thread, HTTP client and Retrofit modules together.
 */
package com.elrolix.splanet.network;

import dagger.Module;

@Module(includes = {ThreadModule.class, OkHttpClientModule.class, RetrofitModule.class})
public class NetworkModules {
}
