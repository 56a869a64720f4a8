// Stands in for Umeng push's UmengNotifyClickActivity (com.umeng.message): the activity a
// vendor push channel opens when a notification is tapped; here a plain Activity.
package com.umeng.message;

import android.app.Activity;

public class UmengNotifyClickActivity extends Activity {
}
