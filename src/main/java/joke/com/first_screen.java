/*
 * Shows the first_screen layout and wires its enter image button to start today_joke with an
 * explicit intent. The tap is the only action this screen takes, and the screen does not finish
 * itself.
 */
package joke.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;

public class first_screen extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_screen);
   		ImageButton enter=(ImageButton) findViewById(R.id.enter);
   		enter.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent k=new Intent(first_screen.this,today_joke.class);
				startActivity(k);
			}
		});
    }
}
