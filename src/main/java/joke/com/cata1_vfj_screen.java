/*
 * Shows the jokes of one category, picked by the static index in catagory_screen, one at a time
 * with a randomly chosen promotional line under each. onCreate reads the bundled JSON resource and
 * copies into output, in resource order, the "jk" text of every joke whose "catageory" equals the
 * chosen name. It then wires forward and back buttons that walk output through the cursor j and
 * the flags fr and bk. view_joke refills the single shared map that the SMS, email and
 * add-favorite handlers read, so those handlers act on whatever was shown last. A short clip plays
 * on each step; the player is released in onDestroy.
 */
package joke.com;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class cata1_vfj_screen extends Activity {
/**
 * Promotional lines; random picks one index from 0 to length-1 on most steps, and favorite_view
 * reads this array as well.
 */
public static String[]advt={"Suffering with Allergy, Asthma, Colds?" +
		"Ask Dr Carter for free advice: www.askdoctor.example ","Having Eczema or Atopic Dermatitis?" +
		"Homeopathy works wonders.Visit www.eczema-help.example ","Fed up with Psoriasis? Check with Dr Carter for help: www.psoriasis-help.example ",
		"Need help for any chronic disease? Ask Dr Carter, he treats patients from 170 countries. www.askdoctor.example ","Chat for free with Dr Carter's doctors for advise on chronic diseases:www.askdoctor.example/app/online.asp","Vitiligo cure? Dr Carter's patented treatment available online Visit: www.vitiligo-help.example"};
/**
 * Parsed root of the resource, static and replaced on every onCreate.
 */
static JSONObject resObj;
/**
 * Static so sms_screen can read it; the SMS handler empties it again once the intent is sent.
 */
public static String sms_msg;
public static int pos_rev;
public String catageroy;
public String[] catagory;
public DataHelper dh=null;
public int len;
int out_count=0;
/**
 * j is the next index to show going forward; after a back step it holds the index one below the
 * shown joke, and fr and bk record the last direction so a change of direction can shift j by 2.
 */
public int j=1;
public boolean fr=false;
public boolean bk=true;
String array_name="";
/**
 * Holds at most 200 matches; slots past out_count stay null, which is how a forward step finds the
 * end.
 */
public String[] output=new String[200];
ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
HashMap<String, String> map = new HashMap<String, String>();
MediaPlayer mp;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cata1_vfj_screen);
        // pos was set by the tap in catagory_screen, whose list positions line up with items.
        catageroy=catagory_screen.items[catagory_screen.pos];
   		mp = MediaPlayer.create(getBaseContext(),R.raw.clip);
   		TextView tit=(TextView) findViewById(R.id.title);
   		try {
   		// The whole raw JSON resource is read, chunk by chunk until end of stream, and the stream
   		// is closed.
   		InputStream is = getResources().openRawResource(R.raw.json);
   		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
   		byte[] buffer = new byte[1024];
   		int n;
         while ((n = is.read(buffer)) != -1) bytes.write(buffer, 0, n);
         is.close();
         String jsontext = bytes.toString();
         resObj =new JSONObject(jsontext);
         JSONArray userArray = resObj.getJSONArray("jokes");
         len = userArray.length();
   		catageroy=catagory_screen.items[catagory_screen.pos];
   		catagory=new String[len];
   		
   		// A match past the 200 slots throws inside this loop, lands in the catch below and ends
   		// collection with the matches found so far.
   		for(int i = 0; i <len; i++){
   	        catagory[i]=userArray.getJSONObject(i).getString("catageory");
   	    	        	if(catagory[i].equals(catageroy)){
   	    	        		output[out_count]=userArray.getJSONObject(i).getString("jk");
   	    	        		out_count++;
   	    	        	}
   	    	      }
   		} catch (Exception je) {
   			System.out.println("Error in json"+je);
   		} 
  	 	dh = new DataHelper(this);
  	 	catageroy = catagory_screen.items[catagory_screen.pos];
  	 	dh=new DataHelper(this);
  	 	mp.start();
  	 	tit.setText(catageroy);
       	// The first joke of the category is shown on entry, as after a forward step: j at 1 and fr
       	// false.
       	view_joke(output[0],advt[0]);
   		final ImageButton addfav=(ImageButton) findViewById(R.id.cmd_addfav);
   		final ImageButton back1=(ImageButton) findViewById(R.id.cmd_back);
   		back1.setVisibility(View.VISIBLE);
   		final ImageButton forward=(ImageButton) findViewById(R.id.cmd_forward);
   		forward.setVisibility(View.VISIBLE);
   		// Forward: fr false means the last move was forward or the screen was just opened, so j
   		// already points past the shown joke; after a back step (bk false) j is raised by 2, e.g.
   		// back showed output[1] and left j at 0, so j becomes 2 and output[2] is shown.
   		forward.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				addfav.setVisibility(View.VISIBLE);
				try {
				view_joke("","");
				fr=true;
				if(bk!=true){
					j=j+2;
					bk=true;
				}
				System.out.println("forward:"+j);
				// The first null slot marks the end, so the walk wraps to output[0] and restarts
				// at j=1.
				if(output[j]==null){
					view_joke(output[0],advt[1]);
					j=1;
					fr=false;
		   		}
			   	else {
			   		int rand=random(0,advt.length-1);
			   		view_joke(output[j++],advt[rand]);
			   		mp.start();
			   		fr=false;
			   		}
				}//try
				catch(Exception e){
					view_joke(output[1],advt[1]);
					mp.start();
			   		System.out.println(e);
				}//catch
			}//click
		});//forward

   		// Back: after a forward step j is lowered by 2, e.g. forward showed output[2] and left j
   		// at 3, so j becomes 1 and output[1] is shown, leaving j at 0.
   		back1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				addfav.setVisibility(View.VISIBLE);
				try {
				view_joke("","");
				bk=true;
				if(fr!=true){
					j=j-2;
					fr=true;
				}
				// j reaches -1 after output[0] was shown going back, so the walk wraps to the last
				// match and leaves j one below it.
				if(j==-1){
					view_joke(output[out_count-1],advt[1]);
					mp.start();
					j=out_count-2;
					bk=false;
		   		}
			   	else {
			   		int rand=random(0,advt.length-1);
			   		view_joke(output[j--],advt[rand]);
			    	mp.start();
			   		bk=false;
			   		}
				}//try
				catch(Exception e){
					view_joke(output[1],advt[1]);
					mp.start();
			   		System.out.println(e);
				}//catch
			}//onclick
		});//back

   		ImageButton back=(ImageButton) findViewById(R.id.back_but);
   		back.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				
				Intent b=new Intent(cata1_vfj_screen.this,catagory_screen.class);
				startActivity(b);
			}
		});

   		final ImageButton cmd_sms=(ImageButton) findViewById(R.id.cmd_sms);
   		cmd_sms.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The body is the shown joke, a newline and the shown promotional line, both read
				// from map.
				sms_msg=map.get("Name");
		   		Intent sendIntent = new Intent(Intent.ACTION_VIEW);
		   		sms_msg=sms_msg.concat("\n");
        		sms_msg=sms_msg.concat(map.get("text"));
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
		 sms_msg=map.get("Name");
		 // The email body joins joke and promotional line with no separator.
		 sms_msg=sms_msg.concat(map.get("text"));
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


addfav.setOnClickListener(new OnClickListener() {
	public void onClick(View v) {
		sms_msg=map.get("Name");
		// The stored row is "category:\n" followed by the joke; favorites_screen and favorite_view
		// compare against exactly this string.
		String data=catageroy+":\n"+sms_msg;
		dh.insert(data);
		Toast.makeText(getBaseContext(), "Add to Favorites",Toast. LENGTH_SHORT).show();
		// Hidden until the next forward or back step makes it visible again.
		addfav.setVisibility(View.INVISIBLE);
	}
});
}//oncreate

    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	mp.release();
    }

    /**
     * Reuses one map object as the only row, so after each call map.get("Name") and
     * map.get("text") return the values just passed; a fresh SimpleAdapter binds them to the joke
     * and advert views of dataview1.
     */
    private void view_joke(String name, String text) {
    	mylist.clear();
   		map.put("Name", name);
   		map.put("text",text);
   		mylist.add(map);
   		ListView list1 = (ListView) findViewById(R.id.itemlist);
   		SimpleAdapter mSchedule = new SimpleAdapter(this, mylist, R.layout.dataview1,
   				new String[]{"Name","text"},
   				new int[] {R.id.joke,R.id.advert});
   		list1.setAdapter(mSchedule);
	}//view_joke

	private static boolean jsonparse() {
		return false;
	}
	
	/**
	 * Both bounds are inclusive: Math.random() is below 1, so for min 0 and max 5 the product
	 * stays below 6 and the cast yields 0 to 5.
	 */
	public static int random(int min, int max) {
		return min + (int) (Math.random() * ((max - min) + 1));
		}
}//Class
