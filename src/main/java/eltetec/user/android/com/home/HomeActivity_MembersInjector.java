/*
 * Dagger members injector for HomeActivity. It holds a HeadphoneDevice provider, and injectMembers
 * takes one value from it and assigns it to the activity's headphoneDevice field. create is the
 * factory entry point; the static injectHeadphoneDevice sets the field directly from a supplied
 * value.
 */
package eltetec.user.android.com.home;

import com.bribelia.module_func_device.data.datasource.HeadphoneDevice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  public final Provider<HeadphoneDevice> headphoneDeviceProvider;

  public HomeActivity_MembersInjector(Provider<HeadphoneDevice> headphoneDeviceProvider) {
    this.headphoneDeviceProvider = headphoneDeviceProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HeadphoneDevice> headphoneDeviceProvider) {
    return new HomeActivity_MembersInjector(headphoneDeviceProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The provider is asked on every call; whether it returns the same instance or a new one
    // depends on how HeadphoneDevice is bound.
    injectHeadphoneDevice(instance, headphoneDeviceProvider.get());
  }

  @InjectedFieldSignature("eltetec.user.android.com.home.HomeActivity.headphoneDevice")
  public static void injectHeadphoneDevice(HomeActivity instance,
      HeadphoneDevice headphoneDevice) {
    // A direct field write, so headphoneDevice must be visible to this package and not private.
    instance.headphoneDevice = headphoneDevice;
  }
}
