/*
 * Gson maps a daily task response onto these classes: one day's record holds a list of tasks, and
 * each task nests its answer, growth reward and content. Every field is a nullable var, so a key
 * missing from the JSON leaves that field null, and callers must null-check before use. @Keep
 * stops the shrinker from removing or renaming the classes that Gson fills by reflection, while
 * @SerializedName ties each field to its JSON key.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

//每日任务返回
@Keep
data class DailyTask(
    @SerializedName("assigned_date")
    var assignedDate: String?,
    @SerializedName("day_number")
    var dayNumber: Int?,
    @SerializedName("tasks")
    var tasks: List<Task>?,
    @SerializedName("week_id")
    var weekId: Int?,
    @SerializedName("week_number")
    var weekNumber: Int?
) {
    /**
     * One entry of the tasks list. It repeats assignedDate, dayNumber and weekId from the
     * enclosing day, so a single Task still carries its date and week. status and taskType arrive
     * as raw ints, and this class gives them no meaning.
     */
    @Keep
    data class Task(
        @SerializedName("answer")
        var answer: Answer?,
        @SerializedName("assigned_date") //获取日期
        var assignedDate: String?,
        @SerializedName("can_replace")
        var canReplace: Boolean?,  //是否可替换
        @SerializedName("completed_at")
        var completedAt: String?,  //完成时间
        @SerializedName("day_number")
        var dayNumber: Int?,
        @SerializedName("growth_reward") //成长值
        var growthReward: GrowthReward?,
        @SerializedName("growth_value")
        var growthValue: Int?,
        @SerializedName("sort")
        var sort: Int?,
        @SerializedName("status")
        var status: Int?,
        @SerializedName("task_content")
        var taskContent: TaskContent?,
        @SerializedName("task_id")
        var taskId: Int?,
        @SerializedName("task_type")
        var taskType: Int?,
        @SerializedName("task_type_name")
        var taskTypeName: String?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("week_id")
        var weekId: Int?
    ) {
        /**
         * The answer a user submitted for a task. answerContent is built by the named JsonAdapter
         * instead of default reflection, so that deserializer decides which JSON shapes are
         * accepted. isCorrect is an Int, not a Boolean.
         */
        @Keep
        data class Answer(
            @SerializedName("answer_content")
            @JsonAdapter(XinYaTaskAnswerContentDeserializer::class)
            var answerContent: XinYaTaskAnswerContent?,
            @SerializedName("is_correct")
            var isCorrect: Int?,
            @SerializedName("score")
            var score: Int? // 得分
        )

        /**
         * Unlike the snake_case keys elsewhere, these keys are camelCase, so the JSON must use
         * exactly these names for the fields to fill.
         */
        @Keep
        data class AnswerContent(
            @SerializedName("duration")
            var duration: List<String>?,
            @SerializedName("durationType")
            var durationType: Int?,
            @SerializedName("otherContent")
            var otherContent: String?,
            @SerializedName("scenarios")
            var scenarios: List<String>?,
            @SerializedName("content")
            var content: String?,
            @SerializedName("currentDate")
            var currentDate: String?
        )

        /**
         * The growth granted for a submission, kept apart from the plain growthValue Int on Task.
         */
        @Keep
        data class GrowthReward(
            @SerializedName("growth_earned")
            var growthEarned: Int?,
            @SerializedName("is_bonus")
            var isBonus: Boolean?,
            @SerializedName("task_sequence")
            var taskSequence: Int?, // 第几次提交任务
            @SerializedName("today_total")
            var todayTotal: Int?
        )

        /**
         * options and correctAnswer are both strings, and type is a String here while
         * Task.taskType is an Int.
         */
        @Keep
        data class TaskContent(
            @SerializedName("content")
            var content: String?,//摘要
            @SerializedName("correct_answer")
            var correctAnswer: String?,
            @SerializedName("explanation")
            var explanation: String?,
            @SerializedName("knowledge_points")
            var knowledgePoints: List<String>?, // 知识点标签
            @SerializedName("options")
            var options: List<String>?,
            @SerializedName("title")
            var title: String?,//标题
            @SerializedName("title_icon")
            var titleIcon: String?,
            @SerializedName("type")
            var type: String?
        )
    }
}
