/*
 * Runs a head-held word-guessing game. A category screen picks one of seven word arrays, a
 * countdown timer leads into a timed round, and each word is drawn at random without repeats and
 * shown spinning. The player marks answers with buttons or by tilting the phone, which the
 * accelerometer's z value detects. A round ends when the timer finishes or the chosen array runs
 * out, and a score screen follows. The int field screen is the state that the timer, the sensor
 * callback and the back key all test to know which layout is showing. A count of shown words is
 * kept in a private file across launches and decides when an interstitial ad is shown.
 */
package com.taldalio.mobileonhead;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The activity is its own accelerometer listener, so the same object is registered and
 * unregistered by the round, the delayed runnable and the lifecycle methods.
 */
public class MainActivity extends Activity implements SensorEventListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These two fields are set once here and used by set_start_game, listen, onPause and
		// onResume; since onResume follows onCreate, the listener is registered from launch even
		// though events are ignored until screen is 2.
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		sensorAccelerometer = sensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// An ad is requested at launch so that a later displayInterstitial call can find one
		// loaded.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		// get_Ads returns "0" for a missing, unreadable or empty file, so parseInt gets a number
		// unless the file holds other text.
		ads_count = Integer.parseInt(get_Ads());
		// requestWindowFeature must come before any setContentView, which is why it precedes
		// set_main_screen below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// width, in pixels, later sizes the category buttons in set_catg.
		width = size.x;
		height = size.y;
		// The three players are created once and reused for every round; start is called on them
		// again for each tick or answer, and onDestroy releases them.
		tic = MediaPlayer.create(this, R.raw.tic);
		correct = MediaPlayer.create(this, R.raw.correct_new);
		wrong = MediaPlayer.create(this, R.raw.wrong_new);
		set_main_screen();
	}

	/**
	 * Taken in next_word, where both branches unlock it before returning.
	 */
	Lock lock;
	int width;
	int height;
	/**
	 * Which layout is showing: 0 main, 9 categories, 7 new instructions, 1 countdown, 2 round in
	 * play, 3 result; the timer and onSensorChanged decide whether to act from it.
	 */
	int screen;
	String[] words;
	String[] countries;
	/**
	 * Indexes into the current category's array not yet shown; next_word removes one at random, so
	 * no word repeats within a round.
	 */
	List<Integer> randoms;
	TextView word;
	Random rand;
	/**
	 * Answer counts for the current round, reset by set_start_game and turned into a score by
	 * set_result_screen.
	 */
	int correct_ans;
	int wrong_ans;
	AdRequest adRequest;
	private InterstitialAd interstitial;

	/**
	 * Shows the ad only if one has finished loading; otherwise ads_count is left as is, so the
	 * check in set_new_inst tries again on the next category pick.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
			ads_count = 0;
			this.save_AdsCount("" + ads_count);
		}
	}

	/**
	 * Any exception, such as the file not existing yet on first launch, gives "0", and an empty
	 * file leaves that default too.
	 */
	public String get_Ads() {
		String fileName = "Ads.head";
		String Ads = "0";
		try (FileInputStream in = openFileInput(fileName)) {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			String line = null;

			// the last line of the file holds the saved count
			while ((line = reader.readLine()) != null) {
				Ads = line;
			}
		} catch (Exception e) {
			Ads = "0";
		}
		return Ads;
	}

	/**
	 * MODE_PRIVATE without append replaces the file's content, so it holds only the latest count
	 * as one line; a failure is printed and the old value stays.
	 */
	public void save_AdsCount(String Ads) {
		String fileName = "Ads.head";
		try {
			FileOutputStream fos = openFileOutput(fileName, Context.MODE_PRIVATE);
			PrintWriter writer = new PrintWriter(fos);
			writer.println(Ads);
			writer.flush();
			writer.close();
			fos.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Words shown across rounds and launches: next_word adds one per word, set_result_screen saves
	 * it, displayInterstitial resets it.
	 */
	int ads_count;

	/**
	 * Field initializers such as cars, anime, handler and listen run before this body; the Handler
	 * binds to the thread constructing the activity, the main thread, so listen later runs there.
	 */
	public MainActivity() {
		lock = new ReentrantLock();
		width = 0;
		height = 0;
		screen = 0;
		// Array for category 0, indexed through randoms in next_word.
		words = new String[] { "استراحة", "الصبر", "إبرة", "إبريق", "إتحاد",
				"إشارة", "إصبع", "إطار", "إنسان", "أب", "أبيض", "أثاث",
				"أحمر", "أخطبوط", "أذن", "أرض", "أرنب", "أسد", "أسرة", "أعمى",
				"أم", "أمان", "أنف", "آلة حاسبة", "باب", "بائع", "بحر", "بخيل",
				"برتقال", "برج", "برق", "بركان", "بريد", "بصل", "بطاطس", "بطن",
				"بقرة", "بكاء", "بوصلة", "بيت", "بيضة", "تاجر", "تاريخ",
				"تذكرة", "تفاحة", "تقليد", "تقويم", "تلفاز", "تليفون", "تمر",
				"تمساح", "توأم", "توت", "ثعبان", "ثعلب", "ثلاجة", "ثوب", "ثورة",
				"جار", "جامعة", "جائزة", "جبان", "جبل", "جحيم", "جدار", "جديد",
				"جرح", "جرس", "جريدة", "جزمة", "جزيرة", "جسر", "جلد", "جلوس",
				"جمل", "جمهور", "جواب", "جوع", "جوهرة", "جيش", "حاجب العين",
				"حاجز", "حادث", "حارس", "حاسوب", "حافلة", "حامل", "حب", "حبر",
				"حبل", "حج", "حجاب", "حجارة", "حرارة", "حرامي", "حركة", "حرية",
				"حزين", "حساء", "حسد", "حشرة", "حصان", "حطب", "حفرة", "حفيد",
				"حقيبة", "حكاية", "حكومة", "حلم", "حلوى", "حليب", "حمار",
				"حمامة", "حوت", "حوض", "حيوان", "خاتم", "خادمة", "خاسر", "خبرة",
				"خبز", "خجول", "خدعة", "خروج", "خروف", "خريطة", "خزانة", "خشب",
				"خصم", "خفيف", "خوف", "خيار", "خيانة", "خيمة", "دائرة",
				"دجاجة", "دخول", "دراجة", "دراسة", "درج", "دفتر", "دقيق",
				"دقيقة", "دكان", "دكتور", "دلفين", "دماغ", "دمية", "دولة",
				"ديك", "ذاكرة", "ذراع", "ذرة", "ذكي", "ذهب", "ذيل", "ذئب",
				"رابح", "راتب", "رأس", "ربطة عنق", "ربيع", "رجل", "رحلة",
				"رخصة", "رسالة", "رسم", "رصيف", "رعب", "رعد", "رقبة", "رقص",
				"رقم", "ركض", "رمال", "رمح", "رياح", "رياضة", "رياضيات", "ريشة",
				"رئيس", "زائر", "زبالة", "زبدة", "زجاج", "زراعة", "زرافة",
				"زعيم", "زفاف", "زكام", "زلزال", "زمان", "زهور", "زواج",
				"زيت", "زيتون", "زينة", "ساحر", "سافر", "سباحة", "سبورة",
				"ستارة", "سجادة", "سحاب", "سر", "سرير", "سريع", "سعيد",
				"سفينة", "سقوط", "سكر", "سكين", "سلاح", "سلحفاة", "سماء",
				"سمك", "سمين", "سوق", "سؤال", "سيارة", "سيرك", "سيف",
				"سينما", "شاطئ", "شاعر", "شاي", "شباك", "شبح", "شتاء",
				"شجاع", "شرطة", "شركة", "شرير", "شطرنج", "شلال", "شمس",
				"شمعة", "شهادة", "صابون", "صالون", "صباح", "صلاة", "صحراء",
				"صحن", "صخرة", "صداقة", "صفحة", "صفق", "صندوق", "صوت", "صورة",
				"صياد", "صيام", "صيدلية", "صيف", "ضحكة", "ضرب", "ضعيف",
				"ضفدع", "ضوء", "ضيف", "طازج", "طالب", "طباخ", "طبيب أسنان",
				"طحين", "طريق", "طعام", "طفل", "طلاق", "طماطم", "طويل",
				"طيارة", "طين", "ظالم", "ظلام", "ظهر", "عاصفة", "عالم",
				"عبقري", "عجوز", "عدو", "عسل", "عشاء", "عشب", "عصفور",
				"عصير", "عطر", "عطشان", "عطلة", "عقوبة", "علم", "عمل",
				"عملاق", "عنب", "عنكبوت", "عيد", "عين", "غابة", "غاضب",
				"غبي", "غراب", "غرق", "غزال", "غسالة", "غواصة", "غياب",
				"غيوم", "فاتورة", "فاكهة", "فانوس", "فأر", "فأس",
				"فراشة", "فقير", "فنجان", "فندق", "فيل", "فيلم", "قاتل",
				"قارة", "قارورة", "قاموس", "قائد", "قبطان", "قبعة", "قرد",
				"قرصان", "قرية", "قصر", "قصيدة", "قصير", "قطار", "قطة",
				"قطن", "قفص", "قلب", "قلعة", "قماش", "قمح", "قمر", "قناع",
				"قنبلة", "قهوة", "قوي", "كأس", "كتاب", "كرة قدم", "كرسي",
				"كريم", "كسول", "كلب", "كلية", "كنز", "كهرباء", "كهف",
				"كوخ", "كيس", "لحم", "لحية", "لسان", "لوحة", "ليمون",
				"مبروك", "متحف", "مجلة", "مجنون", "محفظة", "محكمة", "محيط",
				"مخدة", "مخزن", "مدرسة", "مدينة", "مربى", "مروحة", "مريض",
				"مزرعة", "مزمار", "مساء", "مسبح", "مستشفى", "مسجد",
				"مسدس", "مسرح", "مشهور", "مصعد", "مطار", "مطبخ", "مطر",
				"مطرقة", "مطعم", "مظلة", "معطف", "مفتاح", "مقص", "مكتب",
				"مكتبة", "ملح", "ملعب", "ملعقة", "ملك", "منبه", "منديل",
				"منشفة", "مهندس", "موز", "موسيقى", "ميزان", "ميناء",
				"نجمة", "نحلة", "نخلة", "نظارة", "نقود", "هجوم", "هواء", "وجه",
				"وحش", "يد" };
		// Array for category 1.
		countries = new String[] { "إثيوبيا", "الأرجنتين", "الأردن", "الصومال",
				"إريتريا", "إسبانيا", "أستراليا", "أفغانستان", "الإكوادور",
				"ألمانيا", "الإمارات", "إندونسيا", "الأوروغواي",
				"أوزبكستان", "أوغندا", "أوكرانيا", "إيران", "إيطاليا",
				"الباراغواي", "باكستان", "البحرين", "البرازيل", "البرتغال",
				"بلجيكا", "بلغاريا", "بنغلاديش", "بوركينا فاسو",
				"البوسنة والهرسك", "بولندا", "البيرو", "تايلند", "تايوان",
				"تركيا", "تشاد", "التشيك", "تشيلي", "تنزانيا", "تونس",
				"جاميكا", "الجزائر", "جنوب أفريقيا", "جيبوتي", "الدانمارك",
				"روسيا", "رومانيا", "زامبيا", "ساحل العاج", "سريلانكا",
				"السعودية", "سلوفاكيا", "سلوفينيا", "سنغافورة", "السنغال",
				"السودان", "سوريا", "السويد", "سويسرا", "صربيا", "الصين",
				"طاجيكستان", "العراق", "عُمان", "غانا", "غينيا", "فرنسا",
				"الفلبين", "فلسطين", "فنزويلا", "فنلندا", "فيتنام", "قبرص",
				"قطر", "جزر القمر", "كازاخستان", "الكاميرون", "كرواتيا",
				"كندا", "كوبا", "كوريا الجنوبية", "كوريا الشمالية",
				"كوستاريكا", "كوسوفو", "كولومبيا", "الكويت", "كينيا", "لبنان",
				"ليبيا", "ليبيريا", "المالديف", "مالطا", "مالي", "ماليزيا", "المجر",
				"مصر", "المغرب", "المكسيك", "بريطانيا", "منغوليا", "موريتانيا",
				"موزمبيق", "مولدافيا", "النرويج", "النمسا", "النيبال", "النيجر",
				"نيجيريا", "نيوزيلندا", "الهند", "هولندا", "أمريكا",
				"اليابان", "اليمن", "اليونان" };
		rand = new Random();
		ads_count = 0;
		// With words_type starting at 0, the words array is used until a category button picks
		// another.
		time_up = false;
		words_type = 0;
	}

	@Override
	public void onBackPressed() {
		// Back from any inner screen returns to the main layout, and screen 0 also makes a running
		// round's timer cancel on its next tick; only on the main screen does back close the
		// activity.
		if (screen != 0) {
			set_main_screen();
		} else {
			finish();
		}
	}

	public void set_main_screen() {
		screen = 0;
		setContentView(R.layout.activity_main);
	}

	public void set_catg_bt(View v) {
		this.set_catg();
	}

	/**
	 * Each of the seven category buttons is made square at a third of the screen width: on a
	 * 1080-pixel-wide display that is 360 by 360 pixels.
	 */
	public void set_catg() {
		screen = 9;
		setContentView(R.layout.catg);
		Button bt1 = (Button) findViewById(R.id.button1);
		bt1.setWidth(width / 3);
		bt1.setHeight(width / 3);
		Button bt2 = (Button) findViewById(R.id.button2);
		bt2.setWidth(width / 3);
		bt2.setHeight(width / 3);
		Button bt3 = (Button) findViewById(R.id.button3);
		bt3.setWidth(width / 3);
		bt3.setHeight(width / 3);
		Button bt4 = (Button) findViewById(R.id.button4);
		bt4.setWidth(width / 3);
		bt4.setHeight(width / 3);
		Button bt5 = (Button) findViewById(R.id.button5);
		bt5.setWidth(width / 3);
		bt5.setHeight(width / 3);
		Button bt6 = (Button) findViewById(R.id.button6);
		bt6.setWidth(width / 3);
		bt6.setHeight(width / 3);
		Button bt7 = (Button) findViewById(R.id.button7);
		bt7.setWidth(width / 3);
		bt7.setHeight(width / 3);
	}

	/**
	 * The seven category handlers differ only in the words_type they set, 0 to 6, which
	 * set_start_game and next_word map to words, countries, anime, cars, sports, animals and frts
	 * in that order.
	 */
	public void set_catg_general(View v) {
		words_type = 0;
		set_new_inst(v);
	}

	public void set_catg_country(View v) {
		words_type = 1;
		set_new_inst(v);
	}

	public void set_catg_anime(View v) {
		words_type = 2;
		set_new_inst(v);
	}

	public void set_catg_car(View v) {
		words_type = 3;
		set_new_inst(v);
	}

	public void set_catg_sport(View v) {
		words_type = 4;
		set_new_inst(v);
	}

	public void set_catg_animals(View v) {
		words_type = 5;
		set_new_inst(v);
	}

	public void set_catg_frts(View v) {
		words_type = 6;
		set_new_inst(v);
	}

	public void set_new_inst(View v) {
		screen = 7;
		// After more than 25 words since the last ad, a new request is made and an ad is shown if
		// one is loaded by then.
		if (ads_count > 25) {
			adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
			displayInterstitial();
		}
		setContentView(R.layout.new_instructions);
	}

	public void set_instruction(View v) {
		screen = 1;
		setContentView(R.layout.instructions);
		// count_view belongs to the instructions layout and keeps receiving text after the game
		// layout replaces it.
		final TextView count_view = (TextView) findViewById(R.id.textView1);
		// the first 6 seconds are the countdown, the remaining 100 the game
		new CountDownTimer(106000, 1000) {
			public void onTick(long millisUntilFinished) {
				// Whole seconds left minus 100: with 104500 ms left, 104 - 100 = 4 is shown during
				// the countdown.
				count_view.setText("" + (millisUntilFinished / 1000 - 100));
				// Any other screen value means the player left the countdown or round, so the
				// timer stops and onFinish never runs.
				if (screen == 1 || screen == 2) {
					if (millisUntilFinished / 1000 > 100 && screen == 1) {
						tic.start();
					}
					// The first tick at or under 100 seconds starts the round; set_start_game sets
					// screen to 2, so this fires once.
					if (millisUntilFinished / 1000 <= 100 && screen == 1) {
						set_start_game();
					}
					// Within the round, the tick sound marks each of the last ten seconds.
					if (millisUntilFinished / 1000 <= 10 && screen == 2) {
						tic.start();
					}
				} else {
					cancel();
				}
			}

			public void onFinish() {
				// Reached when all 106 seconds pass uncancelled, ending the round even if words
				// remain.
				set_result_screen();
			}
		}.start();
	}

	/**
	 * Builds the index list 0 to length-1 for the chosen category, resets the round's state,
	 * listens to the accelerometer and shows the first word.
	 */
	public void set_start_game() {
		randoms = new ArrayList<Integer>();
		randoms.clear();
		if (words_type == 0) {
			for (int i = 0; i < words.length; i++) {
				randoms.add(i);
			}
		}
		if (words_type == 1) {
			for (int i = 0; i < countries.length; i++) {
				randoms.add(i);
			}
		}
		if (words_type == 2) {
			for (int i = 0; i < anime.length; i++) {
				randoms.add(i);
			}
		}
		if (words_type == 3) {
			for (int i = 0; i < cars.length; i++) {
				randoms.add(i);
			}
		}
		if (words_type == 4) {
			for (int i = 0; i < sports.length; i++) {
				randoms.add(i);
			}
		}
		if (words_type == 5) {
			for (int i = 0; i < animals.length; i++) {
				randoms.add(i);
			}
		}
		if (words_type == 6) {
			for (int i = 0; i < frts.length; i++) {
				randoms.add(i);
			}
		}
		// Clearing time_up lets onSensorChanged act again; while it was true after the last round,
		// any event unregistered the listener.
		time_up = false;
		// An exception from registering is swallowed, leaving the buttons as the only way to
		// answer.
		try {
			sensorManager.registerListener(this, sensorAccelerometer,
					SensorManager.SENSOR_DELAY_NORMAL);
		} catch (Exception e) {
		}
		screen = 2;
		// degree restarts at 0 because the game layout brings a new word view with rotation 0.
		degree = 0;
		correct_ans = 0;
		wrong_ans = 0;
		setContentView(R.layout.game);
		// Looked up after setContentView, since next_word writes into this view.
		this.word = (TextView) findViewById(R.id.textView1);
		
		next_word();
	}

	/**
	 * Set when the result screen shows; tells onSensorChanged to stop listening.
	 */
	boolean time_up;

	public void set_result_screen() {
		time_up = true;
		screen = 3;
		// Each correct answer adds 10 and each wrong one takes 5, floored at 0: 5 correct and 2
		// wrong give 40; 3 correct and 8 wrong give -10, shown as 0.
		int result = correct_ans * 10 - wrong_ans * 5;
		if (result < 0)
			result = 0;
		setContentView(R.layout.result);
		final TextView result_view = (TextView) findViewById(R.id.textView1);
		final TextView correct_view = (TextView) findViewById(R.id.textView2);
		final TextView wrong_view = (TextView) findViewById(R.id.textView3);
		result_view.setText("النتيجة: " + result);
		correct_view.setText(correct_ans + " إجابة صحيحة");
		wrong_view.setText(wrong_ans + " إجابة خاطئة");
		// Saved at every round's end, so the count toward the next ad survives the app being
		// closed.
		this.save_AdsCount("" + ads_count);
	}

	/**
	 * Button counterparts of the tilt gestures; they count and advance the same way but do not
	 * pause the sensor.
	 */
	public void correct(View v) {
		correct_ans++;
		correct.start();
		next_word();
	}

	public void wrong(View v) {
		wrong_ans++;
		wrong.start();
		next_word();
	}

	/**
	 * Category index 0 to 6 choosing which array set_start_game and next_word use.
	 */
	int words_type;
	/**
	 * Rotation target for the word view, raised by 360 for each word.
	 */
	int degree;

	public void next_word() {
		lock.lock();
		// Counted for every word drawn, including the first of each round.
		ads_count++;
		String next_word = "";
		if (randoms.size() > 0) {
			// n is an int, so remove takes a position and returns the stored index: with 3 left,
			// nextInt(3) giving 1 removes and returns the middle entry.
			int n = rand.nextInt(randoms.size());
			int index = randoms.remove(n);
			if (words_type == 0) {
				next_word = this.words[index];
			}
			if (words_type == 1) {
				next_word = this.countries[index];
			}
			if (words_type == 2) {
				next_word = this.anime[index];
			}
			if (words_type == 3) {
				next_word = this.cars[index];
			}
			if (words_type == 4) {
				next_word = this.sports[index];
			}
			if (words_type == 5) {
				next_word = this.animals[index];
			}
			if (words_type == 6) {
				next_word = this.frts[index];
			}
			word.setText(next_word);
			// ofFloat with one value animates from the view's current rotation to degree, so each
			// word spins one full turn in 100 ms; the third word goes from 720 to 1080.
			this.degree += 360;
			ObjectAnimator animation = ObjectAnimator.ofFloat(word, "rotation",
					this.degree);
			animation.setDuration(100);
			animation.start();

			lock.unlock();
		} else {
			// With every word shown, the round ends early; the timer then sees screen 3 and
			// cancels itself.
			set_result_screen();
			lock.unlock();
		}
	}

	/**
	 * Array for category 3.
	 */
	String[] cars = { "أفالون", "أوريون", "إف جي كروز", "كامري", "كورولا",
			"لاند كروزر", "هايلوكس", "يارس", "أكسنت", "ألنترا", "سوناتا",
			"أزيرا", "جينيسس", "توسان", "سنتافي", "أكورد", "سيفيك", "آفيو",
			"كومارو", "أبيكا", "أوبترا", "لومينا", "كابريس", "كورفيت",
			"بي إم دبليو", "رولز رويس", "أودي", "بنتلي", "بوجاتي",
			"لامبورغيني", "بورش", "فولكس فاجن", "مايباخ", "مرسيدس بنز",
			"فيراري", "كرايسلر", "دودج", "جيب", "ميركوري", "لينكون",
			"بويك", "كاديلاك", "هامر", "لكزس", "بيجو", "دايهاتسو",
			"ايسوزو", "سوزوكي", "جاغوار", "لاندروفر", "جيلي", "صني",
			"ماكسيما", "ألتيما", "برادو", "سنترا", "تيدا", "ريو",
			"سيراتو", "كارينز", "كادنزا", "سورينتو", "مازدا" };
	/**
	 * Array for category 2; next_word shows each entry whole, the text after the comma included.
	 */
	String[] anime = { "ناروتو,(ناروتو)", "ساسكي,(ناروتو)", "ساكورا,(ناروتو)",
			"كاكاشي,(ناروتو)", "مادارا,(ناروتو)", "كيبا,(ناروتو)",
			"أكامارو,(ناروتو)", "شينو,(ناروتو)", "هيناتا,(ناروتو)",
			"تشوجي,(ناروتو)", "شيكامارو,(ناروتو)", "إينو,(ناروتو)",
			"أسوما,(ناروتو)", "نيجي,(ناروتو)", "روك لي,(ناروتو)",
			"تن تن,(ناروتو)", "غاي,(ناروتو)", "ميناتو,(ناروتو)",
			"تسونادي,(ناروتو)", "دانزو,(ناروتو)", "جيرايا,(ناروتو)",
			"إيروكا,(ناروتو)", "كونوهامارو,(ناروتو)", "شيزوني,(ناروتو)",
			"ساي,(ناروتو)", "ياماتو,(ناروتو)", "غارا,(ناروتو)",
			"كانكورو,(ناروتو)", "تيماري,(ناروتو)", "كيلر بي,(ناروتو)",
			"أورتشيمارو,(ناروتو)", "كابوتو,(ناروتو)", "أكاتسوكي,(ناروتو)",
			"إيتاتشي,(ناروتو)", "ديدرا,(ناروتو)", "ساسوري,(ناروتو)",
			"هيدان,(ناروتو)", "باين,(ناروتو)", "كارين,(ناروتو)",
			"زابوزا,(ناروتو)", "كوراما,(ناروتو)", "راسينجن,(ناروتو)",
			"شارينجان,(ناروتو)", "غولد روجر,(ون بيس)", "لوفي,(ون بيس)",
			"زورو,(ون بيس)", "سانجي,(ون بيس)", "نامي,(ون بيس)",
			"أوسوب,(ون بيس)", "تشوبر,(ون بيس)", "روبن,(ون بيس)",
			"فرانكي,(ون بيس)", "بروك,(ون بيس)", "إيس,(ون بيس)",
			"الهاكي,(ون بيس)", "جيمبي,(ون بيس)", "كروكودايل,(ون بيس)",
			"موريا,(ون بيس)", "دوفلامينجو,(ون بيس)", "ميهوك,(ون بيس)",
			"كوما,(ون بيس)", "بوا هانكوك,(ون بيس)", "باجي المهرج,(ون بيس)",
			"اللحية البيضاء,(ون بيس)", "شانكس,(ون بيس)",
			"اللحية السوداء,(ون بيس)", "سابو,(ون بيس)", "أكاينو,(ون بيس)",
			"أوكيجي,(ون بيس)", "بارتولوميو,(ون بيس)", "بيلامي,(ون بيس)",
			"سينجوكو,(ون بيس)", "فيرغو,(ون بيس)", "كايدو,(ون بيس)",
			"كيزارو,(ون بيس)", "ماجيلان,(ون بيس)", "جارب,(ون بيس)",
			"دراغون,(ون بيس)", "كيد,(ون بيس)", "لاو,(ون بيس)",
			"ايتشيغو,(بليتش)", "روكيا,(بليتش)", "أوريهيمي,(بليتش)",
			"ايشيدا,(بليتش)", "سادو,(بليتش)", "أوراهارا,(بليتش)",
			"جريميجو,(بليتش)", "أولكيورا,(بليتش)",
			"أيزين,(بليتش)", "إيتشيمارو,(بليتش)", "إرين,(هجوم العمالقة)",
			"ميكاسا,(هجوم العمالقة)", "أرمين,(هجوم العمالقة)" };

	/**
	 * Array for category 4, shown whole like the anime entries.
	 */
	String[] sports = { "برشلونة,(اسبانيا)", "ريال مدريد,(اسبانيا)",
			"اشبيلية,(اسبانيا)", "اتليتيكو مدريد,(اسبانيا)",
			"فياريال,(اسبانيا)", "فالنسيا,(اسبانيا)", "اسبانيول,(اسبانيا)",
			"مالقة,(اسبانيا)", "سيلتافيغو,(اسبانيا)", "خيتافي,(اسبانيا)",
			"أرسنال,(إنجلترا)", "تشيلسي,(إنجلترا)",
			"مانشيستر يونايتد,(إنجلترا)", "مانشيستر سيتي,(إنجلترا)",
			"ليفر بول,(إنجلترا)", "توتنهام,(إنجلترا)", "يوفنتوس,(إيطاليا)",
			"نابولي,(إيطاليا)", "روما,(إيطاليا)", "انتر,(إيطاليا)",
			"ميلان,(إيطاليا)", "بارما,(إيطاليا)", "بايرن ميونيخ,(ألمانيا)",
			"هامبورغ,(ألمانيا)", "باريس سان جيرمان,(فرنسا)",
			"ساوباولو,(البرازيل)", "الاتحاد,(السعودية)", "الهلال,(السعودية)",
			"الأهلي,(السعودية)", "النصر,(السعودية)", "الشباب,(السعودية)",
			"الاتفاق,(السعودية)", "الوحدة,(السعودية)", "الأهلي,(مصر)",
			"الزمالك,(مصر)", "الأهلي,(الإمارات)", "العين,(الإمارات)",
			"الوحدة,(الإمارات)" };

	/**
	 * Array for category 5.
	 */
	String[] animals = { "أرنب", "أسد", "لبوة", "شبل", "تمساح", "ثعلب",
			"ثور", "بقرة", "جمل", "ناقة", "جرذ", "حمار", "حصان", "حمامة",
			"ديك", "خنزير", "خفاش", "خروف", "دب", "دجاج", "ذئب", "راكون",
			"صرصور", "غزال", "زرافة", "سلحفاة", "سنجاب", "نمر", "صقر",
			"ضبع", "ضب", "طاووس", "فيل", "فأر", "قنفذ", "قطة", "قرد", "كلب",
			"ماعز", "تيس", "نحلة", "نعامة", "نملة", "هدهد", "وطواط",
			"النورس", "بطة", "بجعة", "يمامة" };

	/**
	 * Array for category 6; entries are shown exactly as written, spaces included.
	 */
	String[] frts = { "أرز", "أفـوكـادو", "أقحوان", "أنـانـاس",
			"بابونج", "باميــاء", "برتقال", "بصل", "بطاطا", "بطــيخ",
			"بقدونس", "بلوط", "بنــدق", "بندورة", "تفاح",
			"تمــر هـنـــدي", "تـوت", "تـيـــن", "ثـوم",
			"جرجير", "جريب فروت", "جـزر", "جـوافا", "جـوز الهنـد",
			"حبة البركة", "حنظـل", "خـزامـى", "خس", "خــوخ",
			"خيار", "ذره", "رمان", "ريحـان", "زعتر", "زعفـران",
			"زنجبيـل", "زيتون", "سبانخ", "ســدر", "سـفرجـل", "سمسم",
			"شاي", "شعـير", "شــوفـان", "صـندل", "صـنوبـر",
			"عبـاد الشمـس", "عـدس", "عنب", "فاصــولياء", "فجل",
			"فسـتــق", "فلفل", "فــول", "قرع", "قرفة", "قـرنبيــط",
			"قمح", "قهـوه", "كـراث", "كـرفـس", "كـركـم",
			" كـزبـره", "كمون", "كـوســا", " لــوز",
			"ليمون", "مـانجـا", "ملفـوف", "مـلوخيــه", "مــوز",
			"نخيل", "نعناع", "هيل", "ينسون" };
	private Sensor sensorAccelerometer;
	private SensorManager sensorManager;
	Display display;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true with nothing added leaves the options menu empty.
		return true;
	}

	/**
	 * Accuracy changes are ignored; only the readings in onSensorChanged matter.
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public MediaPlayer tic;

	public MediaPlayer correct;

	public MediaPlayer wrong;

	Handler handler = new Handler();

	/**
	 * Posted 500 ms after each tilt answer to turn tilt detection back on.
	 */
	Runnable listen = new Runnable() {
		public void run() {
			sensorManager.registerListener(MainActivity.this, sensorAccelerometer,
					SensorManager.SENSOR_DELAY_NORMAL);
		}
	};

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Acceleration along the axis out of the screen in m/s²; with gravity near 9.81, over 8
		// means the screen faces mostly up and under -8 mostly down, within about 35 degrees of
		// flat.
		float valueRoll = event.values[2];
		if (!time_up) {
			if (screen == 2) {
				// Screen-up counts as correct and screen-down as wrong; readings between -8 and 8,
				// such as the phone held upright on the forehead, do nothing.
				if (valueRoll > 8) {
					correct_ans++;
					correct.start();
					next_word();
					// Unregistering and re-registering 500 ms later, without blocking the main
					// thread, means one tilt is counted once and not again by the events that
					// follow while the phone is still tipped.
					sensorManager.unregisterListener(this);
					handler.postDelayed(listen, 500);
				} else if (valueRoll < -8) {
					wrong_ans++;
					wrong.start();
					next_word();
					sensorManager.unregisterListener(this);
					handler.postDelayed(listen, 500);
				}
			}
		} else {
			// After the round ends, the first event removes the listener, so one left registered
			// by onResume or listen stops delivering.
			sensorManager.unregisterListener(this);
		}
	}

	/**
	 * The accelerometer is released whenever the activity leaves the foreground, and a pending
	 * re-registration after a tilt is dropped; onResume registers it again.
	 */
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
		handler.removeCallbacks(listen);
	}

	/**
	 * Registers at every resume, whatever the screen; outside a round events are ignored, and
	 * after one the first event unregisters it again.
	 */
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this, sensorAccelerometer,
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	/**
	 * The sound players are released with the activity. Setting screen to 0 makes a round's timer
	 * that is still running cancel itself at its next tick, before it would play the tick sound.
	 */
	protected void onDestroy() {
		super.onDestroy();
		screen = 0;
		tic.release();
		correct.release();
		wrong.release();
	}

}
