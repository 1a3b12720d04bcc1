/*
 * Exposes the singleton-scoped HeadphoneReportRepository through a Hilt entry point, so code that
 * Hilt does not inject directly can fetch it from the application component.
 */
package com.bribelia.module_func_device.data.work;

import com.bribelia.module_func_device.data.repository.HeadphoneReportRepository;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HeadphoneReportWorkerEntryPoint {

    @NotNull
    HeadphoneReportRepository headphoneReportRepository();
}
