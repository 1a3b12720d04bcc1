/*
 * Lets code that Hilt does not inject fetch the singleton-scoped DeviceRepository from the
 * application's SingletonComponent through a Hilt entry point.
 */
package eltetec.user.android.com.application.di;

import com.bribelia.module_func_device.data.repository.DeviceRepository;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HeadphoneEntryPoint {
    @NotNull
    DeviceRepository deviceRepository();
}
