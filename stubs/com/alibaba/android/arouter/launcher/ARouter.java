/*
 * Replacement for ARouter's launcher (com.alibaba:arouter-api): the real one finds its routes in classes
 * that its annotation processor generates and scans the APK's dex for them, which this build has not.
 * Here the routes are the real @Route annotations (arouter-annotation) of the activities the manifest
 * declares, read from their class files (the annotation is kept in the class file only).
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private Map<String, String> routes;

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Starts the activity routed at the postcard's path, from the top activity or the application. */
    public Object navigation(Postcard postcard) {
        String target = routes().get(postcard.getPath());
        if (target == null) {
            Log.w("ARouter", "There is no route matched the path [" + postcard.getPath() + "]");
            return null;
        }
        Context context = ActivityUtils.getTopActivity();
        if (context == null) {
            context = Utils.getApp();
        }
        Intent intent = new Intent().setClassName(context, target).putExtras(postcard.getExtras());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return null;
    }

    private synchronized Map<String, String> routes() {
        if (routes == null) {
            routes = new HashMap<>();
            Context app = Utils.getApp();
            try {
                ActivityInfo[] activities = app.getPackageManager()
                        .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                    String path = routePath(info.name);
                    if (path != null) {
                        routes.put(path, info.name);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("ARouter", "no package info", e);
            }
        }
        return routes;
    }

    /** The path of the class's @Route, read from its RuntimeInvisibleAnnotations attribute; null without one. */
    private static String routePath(String className) {
        try (InputStream stream = ARouter.class.getClassLoader().getResourceAsStream(className.replace('.', '/') + ".class")) {
            if (stream == null) {
                return null;
            }
            DataInputStream in = new DataInputStream(stream);
            in.skipBytes(8);
            int count = in.readUnsignedShort();
            String[] utf8 = new String[count];
            for (int i = 1; i < count; i++) {
                int tag = in.readUnsignedByte();
                if (tag == 1) {
                    utf8[i] = in.readUTF();
                } else if (tag == 5 || tag == 6) {
                    in.skipBytes(8);
                    i++;
                } else {
                    in.skipBytes(tag == 15 ? 3 : tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20 ? 2 : 4);
                }
            }
            in.skipBytes(6);
            in.skipBytes(2 * in.readUnsignedShort());
            for (int members = 0; members < 2; members++) {
                for (int n = in.readUnsignedShort(); n > 0; n--) {
                    in.skipBytes(6);
                    skipAttributes(in, in.readUnsignedShort());
                }
            }
            for (int n = in.readUnsignedShort(); n > 0; n--) {
                String name = utf8[in.readUnsignedShort()];
                int length = in.readInt();
                if (!"RuntimeInvisibleAnnotations".equals(name)) {
                    in.skipBytes(length);
                    continue;
                }
                for (int a = in.readUnsignedShort(); a > 0; a--) {
                    boolean route = ROUTE.equals(utf8[in.readUnsignedShort()]);
                    for (int p = in.readUnsignedShort(); p > 0; p--) {
                        String element = utf8[in.readUnsignedShort()];
                        int tag = in.readUnsignedByte();
                        if (route && "path".equals(element)) {
                            return utf8[in.readUnsignedShort()];
                        }
                        skipValue(in, tag);
                    }
                }
            }
        } catch (IOException e) {
            Log.e("ARouter", "cannot read " + className, e);
        }
        return null;
    }

    private static void skipAttributes(DataInputStream in, int count) throws IOException {
        for (; count > 0; count--) {
            in.skipBytes(2);
            in.skipBytes(in.readInt());
        }
    }

    private static void skipValue(DataInputStream in, int tag) throws IOException {
        if (tag == 'e') {
            in.skipBytes(4);
        } else if (tag == '@') {
            in.skipBytes(2);
            for (int p = in.readUnsignedShort(); p > 0; p--) {
                in.skipBytes(2);
                skipValue(in, in.readUnsignedByte());
            }
        } else if (tag == '[') {
            for (int v = in.readUnsignedShort(); v > 0; v--) {
                skipValue(in, in.readUnsignedByte());
            }
        } else {
            in.skipBytes(2);
        }
    }
}
