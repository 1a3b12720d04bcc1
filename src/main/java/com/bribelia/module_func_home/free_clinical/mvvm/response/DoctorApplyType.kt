package com.bribelia.module_func_home.free_clinical.mvvm.response

/**
 * 义诊预约提交结果：无、成功、时间已被占用(5001)、转关怀页(5002)、转热线页(5003)。
 */
enum class DoctorApplyType { TYPE_NONE, TYPE_FOR_SUCCESS, TYPE_FOR_TIME_USED, TYPE_FOR_CARE_PAGE, TYPE_FOR_HOT_PAGE }
