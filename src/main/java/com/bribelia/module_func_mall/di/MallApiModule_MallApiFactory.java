/*
 * Dagger factory that turns the MallApiModule provider method into a Factory<MallApi>. Both get()
 * and the static mallApi call the module method and reject a null result before returning it.
 */
package com.bribelia.module_func_mall.di;

import com.bribelia.module_func_mall.data.api.MallApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MallApiModule_MallApiFactory implements Factory<MallApi> {
    /**
     * Module instance whose mallApi() is called on every get().
     */
    public final MallApiModule module;

    public MallApiModule_MallApiFactory(MallApiModule module) {
        this.module = module;
    }

    @Override
    public MallApi get() {
        return mallApi(this.module);
    }

    public static MallApiModule_MallApiFactory create(MallApiModule module) {
        return new MallApiModule_MallApiFactory(module);
    }

    public static MallApi mallApi(MallApiModule module) {
        // Throws if the module's provider returns null, so null never reaches injection sites.
        return Preconditions.checkNotNullFromProvides(module.mallApi());
    }
}
