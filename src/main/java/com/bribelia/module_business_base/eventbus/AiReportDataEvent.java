/*
 * Bundles a report id with three nullable strings, conversation id, report version and parsed
 * report data, into one value whose fields are all final. Readers can use each public field or its
 * matching getter.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class AiReportDataEvent {
    public static final int $stable = 0;
    /**
     * Being a primitive int, the report id is always present, unlike the three strings, each of
     * which may be null.
     */
    public final int reportId;
    @Nullable
    public final String conversationId;
    @Nullable
    public final String reportVersion;
    @Nullable
    public final String parsedReportData;

    public AiReportDataEvent(
            int reportId,
            @Nullable String conversationId,
            @Nullable String reportVersion,
            @Nullable String parsedReportData
    ) {
        this.reportId = reportId;
        this.conversationId = conversationId;
        this.reportVersion = reportVersion;
        this.parsedReportData = parsedReportData;
    }

    @Nullable
    public final String getConversationId() {
        return conversationId;
    }

    public final int getReportId() {
        return reportId;
    }

    @Nullable
    public final String getParsedReportData() {
        return parsedReportData;
    }

    @Nullable
    public final String getReportVersion() {
        return reportVersion;
    }
}
