/*
 * Robolectric checks on the merged manifest and resources: the app's permission is
 * signature-protected, the label equals app_name, every generated R id maps back to its own name,
 * and the video player layout inflates with its expected nesting.
 */
package com.galrolia.christmas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void declaresPermissionAndLabel() throws Exception {
    PackageManager manager = context.getPackageManager();
    // Flags of 0 request no extra metadata, since only the protection level is compared.
    int level = manager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).getProtection();
    assertEquals(PermissionInfo.PROTECTION_SIGNATURE, level);
    assertEquals(context.getString(R.string.app_name), context.getApplicationInfo().loadLabel(manager).toString());
  }

  @Test
  public void resolvesEveryIdAndInflatesThePlayer() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // For example, R.string.app_name must resolve to com.galrolia.christmas:string/app_name.
        String name = "com.galrolia.christmas:" + type.getSimpleName() + "/" + field.getName();
        // getInt(null) reads the static field's value, so a mismatched id fails here.
        assertEquals(name, context.getResources().getResourceName(field.getInt(null)));
      }
    }
    View player = LayoutInflater.from(context).inflate(R.layout.unityads_view_video_play, null);
    // Searching within the toggle view rather than the whole layout proves the speaker view is
    // nested inside it.
    assertNotNull(player.findViewById(R.id.unityAdsAudioToggleView).findViewById(R.id.unityAdsMuteButtonSpeakerX));
  }
}
