/*
 * Describes the discover page response as Gson reads it: a list of modules, each with a key, a
 * display name, content items and an optional extra block holding assessment items and task
 * templates. Every field is nullable, so callers must handle absent keys.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 发现页 v2 数据契约
 */
@Keep
data class DiscoverPageV2Bean(
    @SerializedName("modules") var modules: List<ModuleBean>?,
) {

    /**
     * One module; items and extra may both be present, and nothing here ties either one to
     * moduleKey.
     */
    @Keep
    data class ModuleBean(
        @SerializedName("moduleKey") var moduleKey: String?,// 模块标识
        @SerializedName("moduleName") var moduleName: String?,// 模块展示名
        @SerializedName("items") var items: List<ItemBean>?,// 模块内容列表
        @SerializedName("extra") var extra: RankingExtraBean?,// 排行榜扩展结构
    )

    /**
     * Ranking extension whose assessItems reuse the same ItemBean shape as ordinary module items.
     */
    @Keep
    data class RankingExtraBean(
        @SerializedName("assessItems") var assessItems: List<ItemBean>?,// 测评列表
        @SerializedName("taskItems") var taskItems: List<TaskItemBean>?,  // 任务模板列表
    )

    /**
     * Several parameters have no default, so there is no no-arg constructor and Gson leaves a
     * missing taskCountText null rather than empty.
     */
    @Keep
    data class TaskItemBean(
        @SerializedName("templateId") var templateId: Int?,// 任务模板ID
        @SerializedName("name") var name: String?,// 任务名称
        @SerializedName("icon") var icon: String?,// 任务图标 URL
        @SerializedName("taskCount") var taskCount: Int?,// 任务次数（原始数字）
        @SerializedName("taskCountText") var taskCountText: String? = "",// 任务次数展示文本
        @SerializedName("isAdded") var isAdded: Boolean?,// 是否已添加
    )

    /**
     * The same Gson rule applies: a missing price, goto, assessCountText or evaluationName comes
     * back null, not 0f or empty.
     */
    @Keep
    data class ItemBean(
        @SerializedName("id") var id: Long?,
        @SerializedName("title") var title: String?,
        @SerializedName("subtitle") var subtitle: String?,
        @SerializedName("imageUrl") var imageUrl: String?,// 图片地址
        @SerializedName("businessKey") var businessKey: String?,// 业务键
        @SerializedName("businessType") var businessType: String?, // 业务类型
        @SerializedName("assessCount") var assessCount: Int?, // 测评数
        @SerializedName("assessCountText") var assessCountText: String? = "",
        @SerializedName("linkConfig") var linkConfig: LinkConfig?,// 跳转配置
        @SerializedName("price") var price: Float? = 0f,// 价格
        @SerializedName("goto") var goto: String? = "",// 跳转
        @SerializedName("evaluationName") var evaluationName: String? = "",
    )

    /**
     * Both fields are nullable, so code that reads a link must cope with either one missing.
     */
    @Keep
    data class LinkConfig(
        @SerializedName("goto") var goto: String?,// 跳转类型
        @SerializedName("path") var path: String?,// 跳转路径
    )
}
