package cn.zalroren.activity.sdk;

/**
 * Adds caller identity and routing fields to CallContext; only the user ID has a setter, so it can
 * be replaced mid-call.
 */
public interface ApiContext extends CallContext {

    /**
     * userID
     *
     * @return
     */
    public Long getUserID();

    /**
     * AppID
     *
     * @return
     */
    public Long getAppID();

    /**
     * ProjectId
     *
     * @return
     */
    public String getProjectId();

    /**
     * Channel
     *
     * @return
     */
    public String getChannel();

    /**
     * ComponentId
     *
     * @return
     */
    String getComponentId();

    /**
     * ActionId
     *
     * @return
     */
    String getActionId();

    /**
     * SetUserID
     *
     * @param userID
     */
    void setUserID(Long userID);

}
