package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;

public interface a_2<T> {
   @CheckResult
   @NonNull
   T g(@Nullable Bitmap bitmap);

   @CheckResult
   @NonNull
   T c(@Nullable Drawable drawable);

   @CheckResult
   @NonNull
   T load(@Nullable String string);

   @CheckResult
   @NonNull
   T e(@Nullable Uri uri);

   @CheckResult
   @NonNull
   T b(@Nullable File file);

   @CheckResult
   @NonNull
   T h(@RawRes @DrawableRes @Nullable Integer resourceId);

   @Deprecated
   @CheckResult
   T a(@Nullable URL url);

   @CheckResult
   @NonNull
   T f(@Nullable byte[] bytes);

   @CheckResult
   @NonNull
   T d(@Nullable Object model);
}
