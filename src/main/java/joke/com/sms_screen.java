/*
 * Hands the static cata1_vfj_screen.sms_msg to the messaging app as the sms_body of a view intent,
 * without setting any layout of its own.
 */
package joke.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class sms_screen extends Activity {
public String sms_text;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
   		// Reads the field as it stands when this screen is created.
   		sms_text=cata1_vfj_screen.sms_msg;
		Intent sendIntent = new Intent(Intent.ACTION_VIEW);
		sendIntent.putExtra("sms_body", sms_text); 
		
		sendIntent.setType("vnd.android-dir/mms-sms");
		startActivity(sendIntent);
   		
   					
    }
}
