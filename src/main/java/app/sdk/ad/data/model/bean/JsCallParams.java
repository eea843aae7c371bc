/*
 * Plain mutable holder for an operation name, a callback name, a timestamp and a package name.
 */
package app.sdk.ad.data.model.bean;

public class JsCallParams {

    public String opt;
    public String callback;

    public int timestamp;
    public String pkgName;          //包名

}
