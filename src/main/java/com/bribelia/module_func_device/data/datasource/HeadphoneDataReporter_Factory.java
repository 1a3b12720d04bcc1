/*
 * Dagger factory that assembles a HeadphoneDataReporter from the headphone device, the headphone
 * report repository and the application Context, resolving each provider every time get() runs.
 * create() is used by the generated component to build the factory, while newInstance() builds the
 * reporter directly from values that are already resolved.
 */
package com.bribelia.module_func_device.data.datasource;

import android.content.Context;

import com.bribelia.module_func_device.data.repository.HeadphoneReportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class HeadphoneDataReporter_Factory implements Factory<HeadphoneDataReporter> {
    public final Provider<Context> appContextProvider;
    public final Provider<HeadphoneDevice> headphoneProvider;
    public final Provider<HeadphoneReportRepository> reportRepositoryProvider;

    // Arguments arrive as headphone, repository, context, which is not the field declaration
    // order; get() and newInstance() keep that same order.
    public HeadphoneDataReporter_Factory(Provider<HeadphoneDevice> headphoneProvider, Provider<HeadphoneReportRepository> reportRepositoryProvider, Provider<Context> appContextProvider) {
        this.headphoneProvider = headphoneProvider;
        this.reportRepositoryProvider = reportRepositoryProvider;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public HeadphoneDataReporter get() {
        return newInstance(this.headphoneProvider.get(), this.reportRepositoryProvider.get(), this.appContextProvider.get());
    }

    public static HeadphoneDataReporter_Factory create(Provider<HeadphoneDevice> headphoneProvider, Provider<HeadphoneReportRepository> reportRepositoryProvider, Provider<Context> appContextProvider) {
        return new HeadphoneDataReporter_Factory(headphoneProvider, reportRepositoryProvider, appContextProvider);
    }

    public static HeadphoneDataReporter newInstance(HeadphoneDevice headphone, HeadphoneReportRepository reportRepository, Context appContext) {
        return new HeadphoneDataReporter(headphone, reportRepository, appContext);
    }
}
