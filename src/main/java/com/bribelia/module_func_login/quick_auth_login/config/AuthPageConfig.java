/*
 * Lets an auth page be configured, resumed and released through one contract.
 */
package com.bribelia.module_func_login.quick_auth_login.config;

public interface AuthPageConfig {
   void configAuthPage();

   void onResume();

   void release();
}
