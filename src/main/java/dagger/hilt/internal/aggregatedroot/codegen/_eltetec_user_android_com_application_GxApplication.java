package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;
import javax.annotation.processing.Generated;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedRoot(
    root = "eltetec.user.android.com.application.GxApplication",
    rootPackage = "eltetec.user.android.com.application",
    originatingRoot = "eltetec.user.android.com.application.GxApplication",
    originatingRootPackage = "eltetec.user.android.com.application",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "GxApplication",
    originatingRootSimpleNames = "GxApplication"
)
@Generated("dagger.hilt.processor.internal.root.AggregatedRootGenerator")
public class _eltetec_user_android_com_application_GxApplication {
}
