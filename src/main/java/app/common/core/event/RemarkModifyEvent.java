package app.common.core.event;

/**
 * A contact's remark (the name shown for userId) was changed.
 */
public class RemarkModifyEvent {
    public long userId;
    public String remark;

    public RemarkModifyEvent(long userId, String remark) {
        this.userId = userId;
        this.remark = remark;
    }
}
