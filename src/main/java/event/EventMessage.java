package event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What WebPageNavigator.openPage opens: the URL, the screen class and the page settings; toString()
 * gives the settings as the page config JSON (toolbar title, buttons, status bar) the web screens read.
 */
public class EventMessage {
    private String url;
    private String title;
    private String bottomTabName;
    private Class<?> targetClass;
    private boolean localFile;
    private boolean shareEnabled;
    private boolean refreshEnabled;
    private boolean fullScreen;
    private String color;
    private boolean showTitleBar = true;

    public EventMessage setUrl(String url) {
        this.url = url;
        return this;
    }

    public EventMessage setTitle(String title) {
        this.title = title;
        return this;
    }

    public EventMessage setLocalFile(boolean localFile) {
        this.localFile = localFile;
        return this;
    }

    public EventMessage setShareEnabled(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
        return this;
    }

    public EventMessage setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
        return this;
    }

    public EventMessage setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public EventMessage setColor(String color) {
        this.color = color;
        return this;
    }

    public EventMessage setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
        return this;
    }

    public EventMessage setActivityClass(Class<?> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public String getBottomTabName() {
        return bottomTabName;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject()
                    .put("toolbar", new JSONObject().put("title", title).put("toolbarStatus", fullScreen || !showTitleBar ? 0 : 1)
                            .put("toolbarBgColor", color))
                    .put("statusbar", new JSONObject().put("isPenetrable", fullScreen).put("statusbarColor", color))
                    .put("buttonInfo", new JSONObject().put("hasBack", true).put("hasRefresh", refreshEnabled))
                    .toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
