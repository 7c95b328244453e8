package com.dorvirix.games.onebooster.models.notification_cleaner;

import com.dorvirix.games.onebooster.models.RepositoryModel;

/**
 * Immutable record of one posted notification. Its id also serves as the repository model id.
 */
public class NotificationInfo implements RepositoryModel {
    private static final String TAG = "NotificationInfo";

    private final String id;
    private final String title;
    private final String text;
    private final String packageName;
    private final long when;

    /**
     * @param id          id của thông báo
     * @param title       tiêu đề của thông báo
     * @param text        nội dung của thông báo
     * @param packageName tên package của app
     * @param when        thời gian thông báo
     */
    public NotificationInfo(String id, String title, String text, String packageName, long when) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.packageName = packageName;
        this.when = when;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getRepositoryModelId() {
        return getId();
    }

    /**
     * Returned exactly as passed to the constructor; no unit or range is enforced here.
     */
    public long getWhen() {
        return when;
    }
}
