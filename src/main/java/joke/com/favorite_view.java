/*
 * Shows one saved favorite, the full text that favorites_screen left in its static value, and lets
 * it be deleted, sent by SMS or email with a random promotional line, or left via the back button.
 * onCreate loads every stored row as an id-to-text map once; the delete handler scans it for the
 * entry equal to the shown text and deletes that id, then reopens the favorites list. A further
 * button opens a store page with a view intent.
 */
package joke.com;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Map;
import java.util.Set;

public class favorite_view extends Activity {
private SQLiteDatabase db;
String sms_msg="";
public DataHelper dh;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myfav_descrip_screen);
        dh=new DataHelper(this);
			// Loaded once here; after a delete the handler leaves this screen, so the stale map is
			// never scanned again.
			Map<Integer,String> map=dh.selectAllById();
			Set<Integer> keys = map.keySet();
	    	
	    	ImageButton back1=(ImageButton) findViewById(R.id.cmd_back);
	   		// Back and forward are hidden because only one favorite is shown.
	   		back1.setVisibility(View.INVISIBLE);
	   		ImageButton forward=(ImageButton) findViewById(R.id.cmd_forward);
	   		forward.setVisibility(View.INVISIBLE);
	   		final TextView msg=(TextView) findViewById(R.id.storybox);
	   		msg.setText(favorites_screen.value);

	   		ImageButton fav=(ImageButton) findViewById(R.id.cmd_addfav);
	   		fav.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Integer pass=null;
					// If several rows hold the same text, the key met last in the map's iteration
					// order is the one deleted.
					for (Integer key : keys ) {
				    	String value = map.get(key);
				    	if(favorites_screen.value.equals(value))
				    		pass=key;
				    }
					dh.getId(favorites_screen.value);
					
					dh.delete(pass);
					Toast.makeText(getBaseContext(), "Your Favorite is deleted",	Toast.LENGTH_SHORT).show();
					// The list rebuilds from the database in its onCreate, so the deleted row no
					// longer appears.
					Intent b=new Intent(favorite_view.this,favorites_screen.class);
					startActivity(b);
				}
			});//fav
	    	
	    	ImageButton cmd_sms=(ImageButton) findViewById(R.id.cmd_sms);
	   		cmd_sms.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
			   		int rand=cata1_vfj_screen.random(0,cata1_vfj_screen.advt.length-1);
			   		Intent sendIntent = new Intent(Intent.ACTION_VIEW);
			   		// The body is the displayed text, a newline and one promotional line chosen by
			   		// cata1_vfj_screen.random.
			   		sms_msg=msg.getText().toString();
			   		sms_msg=sms_msg.concat("\n");
	        		sms_msg=sms_msg.concat(cata1_vfj_screen.advt[rand]);
		            sendIntent.putExtra("sms_body", sms_msg); 
		            sendIntent.setType("vnd.android-dir/mms-sms");
		             startActivity(sendIntent);
		             sms_msg="";
				}
			});
	   		
	   		ImageButton cmd_email=(ImageButton) findViewById(R.id.cmd_email);
	   		cmd_email.setOnClickListener(new OnClickListener() {
	  		 public void onClick(View v) {
	  			 try {
	  				sms_msg=msg.getText().toString();
	  				int rand=cata1_vfj_screen.random(0,cata1_vfj_screen.advt.length-1);
			   		sms_msg=sms_msg.concat("\n");
	        		sms_msg=sms_msg.concat(cata1_vfj_screen.advt[rand]);
	  				 Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	           
	  				 emailIntent.setType("plain/text");
		  			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, " ");
		  			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Joke of the Day");
		  			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, sms_msg);

		  			startActivity(Intent.createChooser(emailIntent, "Send mail..."));
	  			 }
	  			 catch(Exception e){
	  				 System.out.println(e);
	  			 }
	 		}
	 		});

	    	ImageButton back=(ImageButton) findViewById(R.id.back_but);
	    	back.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Intent b=new Intent(favorite_view.this,favorites_screen.class);
					 startActivity(b);
					
				}
			});


			ImageButton paid=(ImageButton) findViewById(R.id.paid_app);
			paid.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(Intent.ACTION_VIEW,
				        Uri.parse("http://market.android.com/details?id=joke.pro.com"));
				    	startActivity(intent);
					
				}
			});
  }//oncreate
}
