package app.identity;

import ad.report.CountInfoReporter;

/**
 * An ad's report builder: it stamps the load's shared values (cache hit, parallel mode) on every
 * count report. Its callers use several names for the same two calls: building an event
 * (createEvent = reportEvent = startReport = track, and for failures createErrorEvent = withError =
 * reportError) and stamping one built elsewhere (report = record = addReport = reportCount =
 * attach = addCommonParams).
 */
public class ReportUtils {
    public boolean cachedHit;
    public boolean parallelFlag;
    public Object source;
    public Object tag;
    public Object templateId;
    public Object adExtra;
    public String slotId;

    public void init() {
        cachedHit = false;
        parallelFlag = false;
    }

    public CountInfoReporter report(CountInfoReporter reporter) {
        reporter.cachedHit = cachedHit;
        reporter.parallel = parallelFlag;
        if (reporter.positionId == null) {
            reporter.positionId = slotId;
        }
        return reporter;
    }

    public CountInfoReporter record(CountInfoReporter reporter) {
        return report(reporter);
    }

    public CountInfoReporter addReport(CountInfoReporter reporter) {
        return report(reporter);
    }

    public CountInfoReporter reportCount(CountInfoReporter reporter) {
        return report(reporter);
    }

    public CountInfoReporter attach(CountInfoReporter reporter) {
        return report(reporter);
    }

    public CountInfoReporter addCommonParams(CountInfoReporter reporter) {
        return report(reporter);
    }

    public CountInfoReporter createEvent(int step, int adType, int code, String positionId) {
        return report(new CountInfoReporter(step, adType, positionId, code));
    }

    public CountInfoReporter reportEvent(int step, int adType, int code, String positionId) {
        return createEvent(step, adType, code, positionId);
    }

    public CountInfoReporter startReport(int step, int adType, int code, String positionId) {
        return createEvent(step, adType, code, positionId);
    }

    public CountInfoReporter track(int step, int adType, int code, String positionId) {
        return createEvent(step, adType, code, positionId);
    }

    /** A failed ad request of a self-rendered format (ad type 3). */
    public CountInfoReporter createErrorEvent(String positionId, int code) {
        return report(new CountInfoReporter(positionId, 3, code));
    }

    public CountInfoReporter withError(String positionId, int code) {
        return createErrorEvent(positionId, code);
    }

    public CountInfoReporter reportError(String positionId, int code) {
        return createErrorEvent(positionId, code);
    }

    public void reportCacheMiss() {
        cachedHit = false;
    }
}
