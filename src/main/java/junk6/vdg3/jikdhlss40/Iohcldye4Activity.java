/*
 * Inflates one fixed layout on creation, then calls applyTransform; applyTransform and setLevel
 * both have empty bodies, so the order relative to setContentView has no visible effect.
 */
package junk6.vdg3.jikdhlss40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iohcldye4Activity extends Activity {
    public static void applyTransform(double id, float bias, int flag) {}

    public static void setLevel(int seed) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_vdg3_jikdhlss40_activity_iohcldye4);

        applyTransform(0.9860055201346772, 0.20320266f, 1334566485);
    }
}
