/*
 * Dagger factory that assembles a GlassesDataReporter from the glasses device, the glasses report
 * repository and the application Context, each pulled from its provider when get() runs. create()
 * lets the generated component build the factory, and newInstance() builds the reporter directly
 * from already resolved values.
 */
package com.bribelia.module_func_device.data.datasource;

import android.content.Context;

import com.bribelia.module_func_device.data.repository.GlassesReportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class GlassesDataReporter_Factory implements Factory<GlassesDataReporter> {
    public final Provider<Context> appContextProvider;
    public final Provider<GlassesDevice> glassesProvider;
    public final Provider<GlassesReportRepository> reportRepositoryProvider;

    // The providers are taken in the order glasses, repository, context, which differs from the
    // field order; create(), get() and newInstance() all follow that argument order.
    public GlassesDataReporter_Factory(Provider<GlassesDevice> glassesProvider, Provider<GlassesReportRepository> reportRepositoryProvider, Provider<Context> appContextProvider) {
        this.glassesProvider = glassesProvider;
        this.reportRepositoryProvider = reportRepositoryProvider;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public GlassesDataReporter get() {
        return newInstance(this.glassesProvider.get(), this.reportRepositoryProvider.get(), this.appContextProvider.get());
    }

    public static GlassesDataReporter_Factory create(Provider<GlassesDevice> glassesProvider, Provider<GlassesReportRepository> reportRepositoryProvider, Provider<Context> appContextProvider) {
        return new GlassesDataReporter_Factory(glassesProvider, reportRepositoryProvider, appContextProvider);
    }

    public static GlassesDataReporter newInstance(GlassesDevice glasses, GlassesReportRepository reportRepository, Context appContext) {
        return new GlassesDataReporter(glasses, reportRepository, appContext);
    }
}
