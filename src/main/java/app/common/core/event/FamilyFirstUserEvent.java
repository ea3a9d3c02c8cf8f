/*
 * Event object carrying a family id and an avatar string, both set at construction.
 */
package app.common.core.event;

public class FamilyFirstUserEvent {
    public long familyId;
    public String avatar;

    public FamilyFirstUserEvent(long familyId, String avatar) {
        this.familyId = familyId;
        this.avatar = avatar;
    }
}
