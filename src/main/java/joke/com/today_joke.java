package joke.com;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class today_joke extends Activity {
	int len;
	String jokes[];
	static JSONObject resObj;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.today_joke);
		
		TextView tv=(TextView)findViewById(R.id.storybox);

		// load all jokes from the bundled raw JSON resource
		try{
	    InputStream is = getResources().openRawResource(R.raw.json);  
	    // Each chunk read is appended until end of stream, so the whole file is kept, and the
	    // stream is closed.
	    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	    byte[] buffer = new byte[1024];
	    int n;
	    while ((n = is.read(buffer)) != -1) bytes.write(buffer, 0, n);
	    is.close();
	    	 
	    // Decodes with the platform default charset, so non-ASCII jokes depend on the device
	    // setting.
	    String jsontext = bytes.toString();
				 
	    resObj =  new JSONObject(jsontext); 
	    JSONArray userArray = resObj.getJSONArray("jokes");	   

		len=userArray.length();
		jokes=new String[len];
		for(int i=0;i<len;i++){		
			 jokes[i]= userArray.getJSONObject(i).getString("jk");
			    }	
			
	   } catch(Exception e) {System.out.println("error in json"+e);}
	    
	    // Picks one index from 0 to len-1 via cata1_vfj_screen.random, which includes both ends.
	    int rand=cata1_vfj_screen.random(0,len-1);
	    // If the JSON load failed, jokes is still null and this throws, because the catch above
	    // only prints the error.
	    tv.setText(jokes[rand]);
	    	    
	    ImageButton home=(ImageButton)findViewById(R.id.home_but);
	    home.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(today_joke.this, first_screen.class);     
			    startActivity(i);
			}
		});
		
	    ImageButton tdyk=(ImageButton)findViewById(R.id.cmd_joke);
		tdyk.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Starts a new instance of this same screen, so a fresh random joke shows and each
				// tap adds one more screen to the back stack.
				Intent i = new Intent(today_joke.this, today_joke.class);     
			    startActivity(i);
			}
		});
	    
		ImageButton catagory=(ImageButton)findViewById(R.id.cmd_cata); 
		catagory.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				
				Intent i = new Intent(today_joke.this, catagory_screen.class);     
			    startActivity(i); 
			     }
			
		});
		
		
		ImageButton myfav=(ImageButton)findViewById(R.id.cmd_myfav); 
		myfav.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				
				Intent i = new Intent(today_joke.this, favorites_screen.class);     
			    startActivity(i); 
			     }
			
		});
		
		
		
		ImageButton paid=(ImageButton)findViewById(R.id.paid_app); 
		paid.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				
				Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("http://market.android.com/details?id=joke.pro.com"));     
			    startActivity(i); 
			     }
			
		});
		
}
}
