/*
 * Lists every distinct joke category from the bundled JSON resource, in order of first appearance.
 * A tap stores the row position in the static pos and opens cata1_vfj_screen, which looks the name
 * up as items[pos]; the other buttons open the first screen, today's joke and the favorites list.
 */
package joke.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class catagory_screen extends Activity {
static JSONObject resObj;
public static int pos;
/**
 * Count of distinct names in items; starts at 1 because items[0] is seeded from the first joke
 * before the scan.
 */
int q=1;
/**
 * Static so cata1_vfj_screen can read the chosen name; sized to the joke count, with only the
 * first q slots filled.
 */
public static String[]items;
private ListView list=null;
private ArrayAdapter<String> adapter=null;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catagory_screen);
   		try {
   			InputStream is = getResources().openRawResource(R.raw.json);
   			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
   			byte[] buffer = new byte[1024];
   			int n;
            while ((n = is.read(buffer)) != -1) bytes.write(buffer, 0, n);
            is.close();
            String jsontext = bytes.toString();
            resObj =new JSONObject(jsontext);
            JSONArray userArray = resObj.getJSONArray("jokes");

            int len = userArray.length();
 	        Boolean exist=true;
 	        items = new String[len];
 	        int j=0;
 	       items[0]=userArray.getJSONObject(0).getString("catageory");
 	        // collect each distinct category once
 	        for(int i = 0; i < len; i++){
 	        	while(j!=q){
 	        		if(items[j].equals(userArray.getJSONObject(i).getString("catageory")))
 	        			exist=false;
 	        		j++;
 	        	}
 	        	if(exist){
 	        	items[q]=userArray.getJSONObject(i).getString("catageory");
 	        	q++;
 	        	}
 	        	exist=true;
 	        	j=0;
 	        }
 	       
   			} catch (Exception e) {
   			System.out.println(e);
   			}
   		// Copies just the q filled names so the list has no null rows and each position equals its
   		// index in items.
   		String items1[]=new String[q];
   		for(int i=0;i<q;i++)
   			items1[i]=items[i];
   		
   		adapter = new ArrayAdapter<String>(this, R.layout.dataview, items1);
   		list = (ListView)findViewById(R.id.itemlist);
   		list.setAdapter(adapter);
		

		
   		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

  	 		public void onItemClick(AdapterView parentView, View childView, 
  	 				int position, long id) {
  	 			pos=position;
  	 			Intent k=new Intent(catagory_screen.this,cata1_vfj_screen.class);
  	 			startActivity(k);
  	 				}			

  	 		});

   		ImageButton home=(ImageButton) findViewById(R.id.home_but);
   		home.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent k= new Intent(catagory_screen.this,first_screen.class);
				startActivity(k);
			}
		});

   		ImageButton joke=(ImageButton) findViewById(R.id.cmd_joke);
   		joke.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent k=new Intent(catagory_screen.this,today_joke.class);
		    	startActivity(k);
			}
		});
   		ImageButton myfav=(ImageButton) findViewById(R.id.cmd_myfav);
   		myfav.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent k= new Intent(catagory_screen.this,favorites_screen.class);
				startActivity(k);
			
			}
		});
    }
}
