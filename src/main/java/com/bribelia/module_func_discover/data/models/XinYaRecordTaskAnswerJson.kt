/*
 * Turns the answers of check-in and reflection record tasks into JSON, form prefill values and
 * card text, and back again. An answer's content is either plain Text or a Structured object.
 * Structured content is serialized with one shared Gson, and Text is parsed as JSON only when its
 * trimmed form starts with '{'. The builders write the keys durationType, duration, scenarios and
 * otherContent, or content and currentDate, and the prefill parsers read those same keys back.
 * recordTaskCardDetailText ties it together: it checks whether the task is recorded, infers its
 * kind, then picks a summary or the reflection text.
 */
package com.bribelia.module_func_discover.data.models

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

const val XINYA_CHECKIN_DURATION_TYPE_SELECTED = 1

/**
 * With this durationType, formatCheckinAnswerForRecordList leaves out the duration line. Any other
 * value, null included, still shows it.
 */
const val XINYA_CHECKIN_DURATION_TYPE_UNCLEAR = 2

/**
 * Matches the last entry of XINYA_CHECKIN_SCENARIO_OPTIONS. The summary formatter and
 * shouldShowOtherScenarioInput compare scenarios against it exactly.
 */
private const val OTHER_LABEL = "其他"

/**
 * One Gson instance is shared by serializing Structured content and parsing Text content into
 * AnswerContent.
 */
private val GSON = Gson()

/** 签到场景固定选项 */
val XINYA_CHECKIN_SCENARIO_OPTIONS: List<String> =
    listOf(
        "上课时",
        "课间休息时",
        "午休时",
        "上学/放学路上",
        "吃饭时",
        "写作业时",
        "睡觉前",
        "周末独处时",
        "户外活动时",
        "除了睡觉，一直在使用手机",
        "其他",
    )

/** 任务是否已完成或已有作答内容 */
private fun isTaskRecorded(task: DailyTask.Task): Boolean =
    !task.completedAt.isNullOrBlank() ||
        hasAnswerContentForRecord(task.answer)

/**
 * 将 [DailyTask.Task.Answer.answerContent] 还原为字符串：纯文本去首尾空白，结构化内容序列化为 JSON，
 * 不等于“界面上展示的纯文本”（纯文本答案见 [answerContentAsPlainQuizLabel]）。
 */
fun answerContentAsParseableJsonString(answer: DailyTask.Task.Answer?): String? {
    val raw = answer?.answerContent ?: return null
    return when (raw) {
        is XinYaTaskAnswerContent.Text -> raw.value.trim()
        is XinYaTaskAnswerContent.Structured -> GSON.toJson(raw.value)
    }
}

/**
 * 纯文本答案非空白时原样返回；结构化内容返回 null。
 */
fun answerContentAsPlainQuizLabel(answer: DailyTask.Task.Answer?): String? {
    val content = answer?.answerContent ?: return null
    return when (content) {
        is XinYaTaskAnswerContent.Text -> content.value.takeIf { it.isNotBlank() }
        is XinYaTaskAnswerContent.Structured -> null
    }
}

/**
 * 纯文本 answerContent 去首尾空白后的用户文本；为空或为结构化内容时返回 null。
 */
fun answerContentSubmittedText(answer: DailyTask.Task.Answer?): String? {
    val content = answer?.answerContent ?: return null
    return when (content) {
        is XinYaTaskAnswerContent.Text ->
            content.value.trim().takeIf { it.isNotEmpty() }
        is XinYaTaskAnswerContent.Structured -> null
    }
}

/**
 * Anything that is not a primitive, a boolean, or a string that is not an integer gives 0, so a
 * bad element reads as zero instead of throwing; for example "07" gives 7.
 */
private fun parseIntElement(el: JsonElement): Int {
    if (!el.isJsonPrimitive) return 0
    val p = el.asJsonPrimitive
    return when {
        p.isString -> p.asString.toIntOrNull() ?: 0
        p.isNumber -> p.asInt
        else -> 0
    }
}

fun buildCheckinRecordAnswerJson(
    durationType: Int,
    hour: Int,
    minute: Int,
    scenarios: List<String>,
    otherContent: String,
): JsonObject {
    // Hour is clamped to 0..23 and minute to 0..59, then both are padded to two digits, so hour 25
    // and minute 5 give ["23","05"].
    val h = hour.coerceIn(0, 23).toString().padStart(2, '0')
    val m = minute.coerceIn(0, 59).toString().padStart(2, '0')
    val durationArr =
        JsonArray().apply {
            add(h)
            add(m)
        }
    val scenArr =
        JsonArray().apply {
            // Scenarios are copied in the given order, duplicates included; durationType and
            // otherContent are written unchanged.
            scenarios.forEach { add(it) }
        }
    return JsonObject().apply {
        addProperty("durationType", durationType)
        add("duration", durationArr)
        add("scenarios", scenArr)
        addProperty("otherContent", otherContent)
    }
}

/** 反思（TASK_REFLECTION）JSON */
fun buildReflectionRecordAnswerJson(
    content: String,
    currentDate: String,
): JsonObject =
    JsonObject().apply {
        addProperty("content", content)
        addProperty("currentDate", currentDate)
    }

private fun parseAnswerContentJson(answer: DailyTask.Task.Answer?): DailyTask.Task.AnswerContent? {
    val raw = answer?.answerContent ?: return null
    return when (raw) {
        is XinYaTaskAnswerContent.Structured -> raw.value
        is XinYaTaskAnswerContent.Text -> {
            val s = raw.value.trim()
            // Text is treated as JSON only if its trimmed form starts with '{', and malformed JSON
            // gives null instead of an exception.
            if (s.isEmpty() || s[0] != '{') return null
            try {
                GSON.fromJson(s, DailyTask.Task.AnswerContent::class.java)
            } catch (_: Exception) {
                null
            }
        }
    }
}

/**
 * 优先用提交的纯文本答案与 [DailyTask.Task.TaskContent] 的 correctAnswer 比对；
 * 无法比对时再用 [DailyTask.Task.Answer.isCorrect]。
 * @return 正确返回 true；错误返回 false；无法判定时 null
 */
fun completedTaskAnswerMatchesCorrect(task: DailyTask.Task): Boolean? {
    val ref = task.taskContent?.correctAnswer?.trim()?.takeIf { it.isNotEmpty() }
    val subm = answerContentSubmittedText(task.answer)
    if (ref != null && subm != null) {
        // Both sides are trimmed, because answerContentSubmittedText trims the submission. The
        // match is exact and case-sensitive, so reference "B" and answer " B " count as correct.
        return subm == ref
    }
    // isCorrect 1 means correct and 0 means wrong; any other value, or no answer, means the result
    // can't be decided.
    return when (task.answer?.isCorrect) {
        1 -> true
        0 -> false
        else -> null
    }
}

/**
 * 从作答中取出反思的 content 文本，与纯文本作答兼容。
 */
private fun extractAnswerContentText(answer: DailyTask.Task.Answer?): String? {
    val raw = answer?.answerContent ?: return null
    return when (raw) {
        is XinYaTaskAnswerContent.Structured ->
            raw.value.content?.takeIf { it.isNotBlank() }
        is XinYaTaskAnswerContent.Text -> {
            val s = raw.value.trim()
            if (s.isEmpty()) {
                null
            } else if (s[0] != '{') {
                s.takeIf { it.isNotBlank() }
            } else {
                try {
                    // If "content" is not a primitive, asString throws, the catch turns that into
                    // null, and the caller falls back to the task content.
                    val obj = JsonParser.parseString(s).asJsonObject
                    obj.get("content")?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
                } catch (_: Exception) {
                    null
                }
            }
        }
    }
}

/** 记录列表里展示的签到作答摘要（时长 / 场景）。 */
fun formatCheckinAnswerForRecordList(o: DailyTask.Task.AnswerContent): String {
    val parts = ArrayList<String>()
    val dt = o.durationType
    // A null durationType is not UNCLEAR, so the duration is still shown for it.
    if (dt != XINYA_CHECKIN_DURATION_TYPE_UNCLEAR) {
        val d = o.duration
        val hRaw = d?.getOrNull(0)?.trim().orEmpty()
        val mRaw = d?.getOrNull(1)?.trim().orEmpty()
        // Only one of the two parts needs to be present, and a missing or unparseable part counts
        // as 0, so ["1","5"] gives "时长: 01小时05分" and ["","30"] gives "时长: 00小时30分".
        if (hRaw.isNotEmpty() || mRaw.isNotEmpty()) {
            val hh = (hRaw.toIntOrNull() ?: 0).coerceIn(0, 23).toString().padStart(2, '0')
            val mm = (mRaw.toIntOrNull() ?: 0).coerceIn(0, 59).toString().padStart(2, '0')
            parts.add("时长: ${hh}小时${mm}分")
        }
    }
    val scenarios = o.scenarios?.filterNotNull()?.filter { it.isNotBlank() }.orEmpty()
    if (scenarios.isNotEmpty()) {
        val mapped =
            scenarios.map { s ->
                when (s) {
                    // With otherContent "看书" the entry becomes "其他: 看书"; with blank otherContent
                    // it stays the bare label.
                    OTHER_LABEL -> {
                        val oc = o.otherContent
                        if (!oc.isNullOrBlank()) {
                            "$OTHER_LABEL: $oc"
                        } else {
                            OTHER_LABEL
                        }
                    }
                    else -> s
                }
            }
        parts.add("场景: ${mapped.joinToString(" | ")}")
    }
    // The duration line and the scenario line are joined by a newline; if both are missing the
    // result is empty, and callers treat that as no summary.
    return parts.joinToString("\n")
}

fun hasAnswerContentForRecord(answer: DailyTask.Task.Answer?): Boolean {
    return when (val ac = answer?.answerContent) {
        null -> false
        is XinYaTaskAnswerContent.Text -> ac.value.isNotBlank()
        is XinYaTaskAnswerContent.Structured -> {
            val o = ac.value
            // A Structured answer counts as content if any one field is set; a durationType alone
            // is enough.
            !o.content.isNullOrBlank() ||
                !o.currentDate.isNullOrBlank() ||
                o.durationType != null ||
                !o.duration.isNullOrEmpty() ||
                !o.scenarios.isNullOrEmpty() ||
                !o.otherContent.isNullOrBlank()
        }
    }
}

/** 根据标题是否含「反思」区分反思 / 签到（明确时用接口 type） */
fun DailyTask.Task.inferXinYaRecordTaskKind(): XinYaRecordTaskKind {
    // An explicit "checkin" or "reflection" type wins. Other or null types fall through to the
    // title check.
    taskContent?.type?.let {
        if (it == "checkin") return XinYaRecordTaskKind.Checkin
        if (it == "reflection") return XinYaRecordTaskKind.Reflection
    }
    // Both titles are joined, with null taken as empty. A title without "反思" defaults to Checkin.
    val blob = (title ?: "") + (taskContent?.title ?: "")
    if (blob.contains("反思")) return XinYaRecordTaskKind.Reflection
    return XinYaRecordTaskKind.Checkin
}

fun DailyTask.Task.parseCheckinAnswerPrefill(): XinYaCheckinAnswerPrefill? {
    // Going through the JSON string lets Text and Structured answers share one parse path.
    val raw = answer?.let { answerContentAsParseableJsonString(it) }.orEmpty()
    if (raw.isEmpty() || raw[0] != '{') return null
    return try {
        val o = JsonParser.parseString(raw).asJsonObject
        // With no durationType there is no prefill. A non-numeric durationType throws and becomes
        // null in the catch below.
        if (!o.has("durationType")) return null
        val durationType = o.get("durationType").asInt
        var hour = 0
        var minute = 0
        // A missing duration array leaves 00:00. A non-array value throws and the whole prefill
        // becomes null.
        o.getAsJsonArray("duration")?.let { arr ->
            if (arr.size() >= 1) hour = parseIntElement(arr[0]).coerceIn(0, 23)
            if (arr.size() >= 2) minute = parseIntElement(arr[1]).coerceIn(0, 59)
        }
        // A linked set keeps the first-seen order of scenarios and drops repeated ones.
        val scenarios = linkedSetOf<String>()
        o.getAsJsonArray("scenarios")?.forEach { el ->
            if (el.isJsonPrimitive) scenarios.add(el.asString)
        }
        val otherContent =
            if (o.has("otherContent") && !o.get("otherContent").isJsonNull) {
                o.get("otherContent").asString
            } else {
                ""
            }
        XinYaCheckinAnswerPrefill(durationType, hour, minute, scenarios, otherContent)
    } catch (_: Exception) {
        null
    }
}

fun DailyTask.Task.parseReflectionAnswerPrefill(): XinYaReflectionAnswerPrefill? {
    val raw = answer?.let { answerContentAsParseableJsonString(it) }.orEmpty()
    if (raw.isEmpty() || raw[0] != '{') return null
    return try {
        val o = JsonParser.parseString(raw).asJsonObject
        // At least one of the two keys must exist. content then defaults to "" and currentDate to
        // null.
        if (!o.has("content") && !o.has("currentDate")) return null
        val content = if (o.has("content") && !o.get("content").isJsonNull) o.get("content").asString else ""
        val currentDate =
            if (o.has("currentDate") && !o.get("currentDate").isJsonNull) o.get("currentDate").asString else null
        XinYaReflectionAnswerPrefill(content, currentDate)
    } catch (_: Exception) {
        null
    }
}

/** 未提交时为任务 content；已提交时为签到时长/场景摘要或反思内容 */
fun recordTaskCardDetailText(task: DailyTask.Task): String {
    val content = task.taskContent?.content?.takeIf { it.isNotBlank() }
    // An unrecorded task shows its own content, or a fixed prompt when that content is blank.
    if (!isTaskRecorded(task)) {
        return content ?: "点击记录今日内容"
    }
    return when (task.inferXinYaRecordTaskKind()) {
        XinYaRecordTaskKind.Reflection ->
            extractAnswerContentText(task.answer)?.takeIf { it.isNotBlank() }
                ?: content
                ?: ""
        XinYaRecordTaskKind.Checkin -> {
            // If the check-in answer can't be parsed or summarizes to nothing, the card shows the
            // task content, then "".
            val o = parseAnswerContentJson(task.answer)
            val summary = o?.let { formatCheckinAnswerForRecordList(it) }?.takeIf { it.isNotBlank() }
            summary
                ?: content
                ?: ""
        }
    }
}

/** 是否展示「其他」说明输入（勾选了「其他」时） */
fun shouldShowOtherScenarioInput(selected: Set<String>): Boolean =
    selected.contains(OTHER_LABEL)
