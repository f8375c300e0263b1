/*
 * Lists the saved favorites from DataHelper, each cut to 42 characters for display while fav_joke
 * keeps the full texts at the same indexes. A tap publishes the position and the full text in the
 * statics pos_del and value, then opens favorite_view, which matches value against the database
 * rows. The remaining buttons open the first screen, today's joke, the category list and a store
 * page.
 */
package joke.com;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class favorites_screen extends Activity {
public static int pos_del;
public static String value;
private ListView list=null;
private TextView output;
private ArrayAdapter<String>adapter=null;
private DataHelper dh;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myfav);
        dh=new DataHelper(this);
		List<String> names = dh.selectAll();
		String fav_joke[];
		String items[];
		int count=0;
		// Counts the rows first so both arrays can be sized before filling.
		for(@SuppressWarnings("unused") String name:names){
			count++;
		}
		items=new String[count];
		fav_joke=new String[count];
		int i=0;
		for(String name:names){
			fav_joke[i]=name;
			// Longer texts are cut to 42 characters plus "...": a 50-character entry shows as 45
			// characters, while one of 42 or fewer shows unchanged.
			if(name.length()>42)
				name=name.substring(0, 42)+"...";
			items[i]=name;
			System.out.println(i+" value "+items[i]);
			i++;
		}
		
		
		adapter = new ArrayAdapter<String>(this, R.layout.dataview, items);
		list = (ListView)findViewById(R.id.itemlist);
        list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

 	 		public void onItemClick(AdapterView parentView, View childView, 
					int position, long id) {
 	 			pos_del=position;
 	 			// The full text is passed, not the shortened label, because favorite_view finds
 	 			// the row by exact equality.
 	 			value=fav_joke[pos_del];
 	 			Intent k=new Intent(favorites_screen.this,favorite_view.class);
 	 			startActivity(k);
 	 				}			

 	 		});

		
		ImageButton home=(ImageButton) findViewById(R.id.home_but);
   		home.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent k= new Intent(favorites_screen.this,first_screen.class);
				startActivity(k);
			}
		});

   		ImageButton joke=(ImageButton) findViewById(R.id.cmd_joke);
   		joke.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent k=new Intent(favorites_screen.this,today_joke.class);
		    	startActivity(k);
			}
		});
   		ImageButton catagory=(ImageButton) findViewById(R.id.cmd_cata);
   		catagory.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent k=new Intent(favorites_screen.this,catagory_screen.class);
		    	startActivity(k);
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
}//Class
