/*
 * Parses a round record, one key per line followed by one cell per hole, into a GolfScore holding
 * a HoleScore per hole. It then computes per-round statistics over hole ranges and combines arrays
 * of rounds into totals, best and worst records, and a handicap estimate. Every range-based
 * statistic first calls getStartEnd to turn a type code into a half-open index range, so rounds of
 * 9, 18 or 27 holes run through the same loops. The static Total methods run the same counting on
 * each round and add the results. The handicap is built from getCountGSL, getControlledScore with
 * caps from getScoreControlArray, and getCourseRate. getCountGSL and the half numbering in
 * GSL2HalfGSL both assume the input has been put in date order by sort, and toGSFile writes the
 * keys back in the form the constructor reads.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Holds one round in public, mutable fields: header values, a packed date and the holeScore array.
 * Each statistic reads these fields afresh on every call, so nothing computed earlier goes out of
 * date when they change.
 */
public class GolfScore {

	// 設定値
	public static int MAX_HOLE_PAR = 7;
	/**
	 * With MAX_HOLE_PAR this sets the stroke matrices to 8 rows for par 0 to 7 and 29 columns for
	 * score minus par from -7 to 21. The approach, pattern and yard matrices use 22 columns, so a
	 * value of 22 or more there throws ArrayIndexOutOfBoundsException. These limits are static and
	 * not final, so changing one reshapes every matrix built afterwards.
	 */
	public static int MAX_HOLE_SCORE = 22;
	/**
	 * Column count of the putt matrices: 0 to 7 putts fit, and a hole with 8 or more putts throws
	 * when the putt matrix indexes it.
	 */
	public static int MAX_HOLE_PAT = 8;
	/**
	 * Row count of the approach matrices, so approachYard must be a category from 0 to 9. Most
	 * builders skip negative categories, but getApproachYoseOneMatrix indexes them directly and
	 * throws.
	 */
	public static int MAX_APPROACH_YARD = 10;
	/**
	 * Rows of 10 yards each in the yard matrices, so yard / 10 covers holes of 0 to 999 yards; a
	 * 1000-yard hole would index row 100 and throw.
	 */
	public static int MAX_YARD = 100;
	/**
	 * Row 0 holds holes with no pattern and rows 1 to 6 hold 'A' to 'F'; a letter past 'F' maps to
	 * row 7 and throws.
	 */
	public static int PATTERN_NUMBER = 7;
	
	// GSLファイル内容
	//   編集時： "年/月/日-ハーフ番号"の形式。ハーフ番号は省略可。
	//   内部的： 年×100000＋月×1000＋日×10＋ハーフ番号。
	public int date = 0;
	/**
	 * Header text is stored trimmed, exactly as read. A key missing from the input leaves its
	 * field null, and toGSFile then writes the word null, which reads back as that string.
	 */
	public String golfCourse = null;
	public String weather = null;
	public String wind = null;
	public String green = null;
	public String tee = null;
	/**
	 * Course rating that the handicap subtracts from the controlled score; GSL2HalfGSL halves it
	 * for each nine.
	 */
	public float rate = 0.0f;
	/**
	 * Used instead of rate only for type 4 on a 27-hole round, scaled by 2/3 to an 18-hole figure.
	 * It stays 0 when the Rate row has one value, and toGSFile writes it only when it is positive.
	 */
	public float rate27h = 0.0f;
	/**
	 * One name per nine by position, so course[j] names holes j*9 to j*9+8 when GSL2HalfGSL splits
	 * a round.
	 */
	public String[] course;

	/**
	 * A non-static inner class, so each HoleScore is created through a GolfScore instance, as the
	 * parser does. GSL2HalfGSL only builds arrays of them and copies references.
	 */
	public class HoleScore {
		// 各ホール共通情報
		public int holeNo = 0;
		/**
		 * Hole stroke index, carried between the file and the object; no statistic in this class
		 * reads it.
		 */
		public int hdcp = 0;
		public int yard = 0;
		public int par = 0;
		// スコア情報
		public int score = 0;            // スコア
		public int pat = 0;              // パット数
		public int approachScore = 0;    // アプローチ打数
		/**
		 * A category index rather than a distance: it selects the row of the approach matrices,
		 * and getTotalApproachYard adds it up as is.
		 */
		public int approachYard = 0;     // アプローチ距離区分
		/**
		 * Parsed from the first character of its cell. The matrix builders turn it into a row by
		 * subtracting 64, so any character below 'A', such as '-', lands in row 0 with the unset
		 * holes.
		 */
		public char pattern = 0;         // ミスパターン('A'~、未設定は0)
		public int patternOB = 0;        // パターンミスによるペナルティ打数
		/**
		 * Each array has one entry per character of the hole's cell, so its length is the number
		 * of recorded shots. It stays null when no Driver row is read, and the tallies skip null
		 * arrays.
		 */
		public int driver[];             // ドライバーの結果(0~3:-,G,M,B)
		public int fairwayWood[];        // フェアウェイウッドの結果(0~3:-,G,M,B)
		public int utility[];            // ユーチリティの結果(0~3:-,G,M,B)
		/**
		 * Holes left at 0 are left out of both counts in getFairwayKeep, so they do not lower the
		 * keep rate.
		 */
		public int fairwayKeep = 0;      // フェアウェイキープ(0~2:-,Y,N)
		public int penalty = 0;          // その他のペナルティ数
		public int teeShotOB = 0;        // ティーショットOB
		public int otherOB = 0;          // ティーショット以外OB
		/**
		 * Read from its own OB row. Nothing here adds teeShotOB and otherOB into it, so the three
		 * counts can disagree.
		 */
		public int OB = 0;    // 全OB
		public boolean guardBanker = false;   // ガードバンカーに入ったか
		public boolean sandSave = false;      // サンドセーブ
		public boolean fairwayBanker = false; // フェアウェイバンカー
		
		// スコアタイプ：全打数－パット数－(パー－2)
		public int whatOn(int hdcpDivision) {
			// Strokes taken before the first putt, minus the regulation count par - 2: 0 means on
			// in regulation, 1 means one stroke late, higher values are later and negative values
			// are early. Par 4, score 5 and 2 putts gives 3 - 2 = 1.
			int whatOnNumber;
			// Division 1 clamps the result to 0..2 so it can index the three rows of the putt
			// matrices. A par 5 reached in two gives -1 and counts as 0; a par 4 scored 8 with 2
			// putts gives 4 and counts as 2.
			if (hdcpDivision == 1) {
				whatOnNumber = (score - pat) - (par - 2);
				if (whatOnNumber < 0) whatOnNumber = 0;
				else if (whatOnNumber > 2) whatOnNumber = 2;
			} else {
				// Any other division returns the raw value, which may be negative or above 2.
				whatOnNumber = (score - pat) - (par - 2);
			}
			return whatOnNumber;
		}
	}
	/**
	 * The array length sets the round kind used everywhere: 9 is a half, 18 a full round and 27 a
	 * round with an extra nine. It is null until a Hole row is parsed or the field is set, and
	 * every method that reads its length throws before then.
	 */
	public HoleScore holeScore[];

	public static String[] ListFile2StrList(String fname) {		
		// Reads the file line by line into an array. It returns null both for an empty file and
		// when opening the file or reading its first line throws; a failure on a later line
		// returns the lines read so far.
		FileInputStream fl = null;
		InputStreamReader ir = null;
		BufferedReader br = null;
		String buf = null;
		String buff[], buff2[];

		buff = null;
		try {
			// An InputStreamReader built without a charset decodes with the platform default.
			fl = new FileInputStream(fname);
			ir = new InputStreamReader(fl);
			br = new BufferedReader(ir);

			// Each new line reallocates the array one slot larger and copies the old entries, so n
			// lines cost about n squared over two copies.
			while ((buf = br.readLine()) != null) {
				if (buff == null) {
					buff = new String[1];
					buff[0] = buf;
				} else {
					buff2 = new String[buff.length + 1];
					for (int i = 0; i < buff.length; i++) {
						buff2[i] = buff[i];
					}
					buff2[buff.length] = buf;
					buff = buff2;
				}
			}

		} catch (Exception e) {
		}
		// Closing the FileInputStream releases the file handle; the readers wrapped around it hold
		// no handle of their own.
		try { if (fl != null) fl.close(); } catch (Exception e) { }

		return buff;
	}

	/**
	 * Leaves every field at its default, with holeScore null. sort uses such an instance only to
	 * create a comparator, and GSL2HalfGSL fills the fields directly.
	 */
	public GolfScore() {
	}

	public GolfScore(String inBuf[]) {
		// Lines may come in any order, except that Hole must come before every per-hole row: those
		// loops read holeScore.length, and holeScore is null until then. Unknown keys and blank
		// lines match no branch and are ignored, and a repeated key overwrites the earlier value.
		for (int i = 0; i < inBuf.length; i++) {
			// String.split drops trailing empty cells, so a line that ends in commas yields fewer
			// cells. A per-hole row with fewer cells than holes throws
			// ArrayIndexOutOfBoundsException, while extra cells are ignored. A key with no value
			// cell, such as a bare Date line, throws on buff[1].
			String buff[] = inBuf[i].split(",");

			// 各項目ごとの処理を実施
			if ((buff[0].trim()).equals("Date")) {
				// Packed by datestr2dateint; a date written without a half keeps 0 in the last
				// digit.
				date = GolfScore.datestr2dateint(buff[1].trim());
			} else if ((buff[0].trim()).equals("GolfCourse")) {
				golfCourse = buff[1].trim();
			} else if ((buff[0].trim()).equals("Weather")) {
				weather = buff[1].trim();
			} else if ((buff[0].trim()).equals("Wind")) {
				wind = buff[1].trim();
			} else if ((buff[0].trim()).equals("Green")) {
				green = buff[1].trim();
			} else if ((buff[0].trim()).equals("Tee")) {
				tee = buff[1].trim();
			} else if ((buff[0].trim()).equals("Rate")) {
				// The second value is optional; without it rate27h keeps its current value, which
				// is 0 for a new object. A cell that is not a number makes Float.parseFloat throw
				// NumberFormatException.
				rate = Float.parseFloat(buff[1].trim());
				if (buff.length >= 3) {
					rate27h = Float.parseFloat(buff[2].trim());
				}
			} else if ((buff[0].trim()).equals("Course")) {
				// The number of cells after the key sets the array length, independently of the
				// hole count.
				course = new String[(buff.length - 1)];
				for (int j = 0; j < (buff.length - 1); j++) {
					course[j] = buff[j + 1].trim();
				}
			} else if ((buff[0].trim()).equals("Hole")) {
				// The number of cells sets the hole count, and each HoleScore is created fresh, so
				// a second Hole row discards every per-hole value parsed before it.
				holeScore = new HoleScore[(buff.length - 1)];
				for (int j = 0; j < (buff.length - 1); j++) {
					holeScore[j] = new HoleScore();
					holeScore[j].holeNo = Integer.parseInt(buff[j + 1].trim());
				}
			} else if ((buff[0].trim()).equals("Yard")) {
				// Integer rows map cells to holes by position, cell j + 1 to hole j. An empty or
				// non-numeric cell throws NumberFormatException.
				for (int j = 0; j < holeScore.length; j++) {
					holeScore[j].yard = Integer.parseInt(buff[j + 1].trim());
				}
			} else if ((buff[0].trim()).equals("HDCP")) {
				for (int j = 0; j < holeScore.length; j++) {
					holeScore[j].hdcp = Integer.parseInt(buff[j + 1].trim());
				}
			} else if ((buff[0].trim()).equals("Par")) {
				for (int j = 0; j < holeScore.length; j++) {
					holeScore[j].par = Integer.parseInt(buff[j + 1].trim());
				}
			} else if ((buff[0].trim()).equals("Score")) {
				for (int j = 0; j < holeScore.length; j++) {
					holeScore[j].score = Integer.parseInt(buff[j + 1].trim());
				}
			} else if ((buff[0].trim()).equals("Pat")) {
				for (int j = 0; j < holeScore.length; j++) {
					holeScore[j].pat = Integer.parseInt(buff[j + 1].trim());
				}
			} else if ((buff[0].trim()).equals("ApproachScore")) {
				for (int j = 0; j < holeScore.length; j++) {
					holeScore[j].approachScore = Integer.parseInt(buff[j + 1].trim());
				}
			} else if ((buff[0].trim()).equals("ApproachYard")) {
				for (int j = 0; j < holeScore.length; j++) {
					holeScore[j].approachYard = Integer.parseInt(buff[j + 1].trim());
				}
			} else if ((buff[0].trim()).equals("Pattern")) {
				for (int j = 0; j < holeScore.length; j++) {
					// Only the first character of each cell is kept, so "AB" stores 'A'; an empty
					// cell makes charAt throw StringIndexOutOfBoundsException.
					holeScore[j].pattern = (buff[j + 1].trim()).charAt(0);
				}
			} else if ((buff[0].trim()).equals("PatternOB")) {
				for (int j = 0; j < holeScore.length; j++) {
					holeScore[j].patternOB = Integer.parseInt(buff[j + 1].trim());
				}
			} else if ((buff[0].trim()).equals("Driver")) {
				for (int j = 0; j < holeScore.length; j++) {
					// Each character is one shot: '-' is 0, 'G' 1, 'M' 2 and 'B' 3. Any other
					// character leaves that slot at the array default 0, the same as '-', so "GxB"
					// becomes 1, 0, 3. An empty cell gives a zero-length array.
					String driverStr = buff[j + 1].trim();
					holeScore[j].driver = new int[driverStr.length()];
					for (int k = 0; k < driverStr.length(); k++) {
						if (driverStr.charAt(k) == '-') {
							holeScore[j].driver[k] = 0;
						} else if (driverStr.charAt(k) == 'G') {
							holeScore[j].driver[k] = 1;
						} else if (driverStr.charAt(k) == 'M') {
							holeScore[j].driver[k] = 2;
						} else if (driverStr.charAt(k) == 'B') {
							holeScore[j].driver[k] = 3;
						}
					}
				}
			} else if ((buff[0].trim()).equals("FairwayWood")) {
				for (int j = 0; j < holeScore.length; j++) {
					String fairwayWoodStr = buff[j + 1].trim();
					holeScore[j].fairwayWood = new int[fairwayWoodStr.length()];
					for (int k = 0; k < fairwayWoodStr.length(); k++) {
						if (fairwayWoodStr.charAt(k) == '-') {
							holeScore[j].fairwayWood[k] = 0;
						} else if (fairwayWoodStr.charAt(k) == 'G') {
							holeScore[j].fairwayWood[k] = 1;
						} else if (fairwayWoodStr.charAt(k) == 'M') {
							holeScore[j].fairwayWood[k] = 2;
						} else if (fairwayWoodStr.charAt(k) == 'B') {
							holeScore[j].fairwayWood[k] = 3;
						}
					}
				}
			} else if ((buff[0].trim()).equals("Utility")) {
				for (int j = 0; j < holeScore.length; j++) {
					String utilityStr = buff[j + 1].trim();
					holeScore[j].utility = new int[utilityStr.length()];
					for (int k = 0; k < utilityStr.length(); k++) {
						if (utilityStr.charAt(k) == '-') {
							holeScore[j].utility[k] = 0;
						} else if (utilityStr.charAt(k) == 'G') {
							holeScore[j].utility[k] = 1;
						} else if (utilityStr.charAt(k) == 'M') {
							holeScore[j].utility[k] = 2;
						} else if (utilityStr.charAt(k) == 'B') {
							holeScore[j].utility[k] = 3;
						}
					}
				}
			} else if ((buff[0].trim()).equals("FairwayKeep")) {
				for (int j = 0; j < holeScore.length; j++) {
					String fairwayKeepStr = buff[j + 1].trim();
					// Only the first character is checked: Y stores 1, N stores 2, and anything
					// else, including '-', stores 0. An empty cell throws.
					if (fairwayKeepStr.charAt(0) == 'Y') {
						holeScore[j].fairwayKeep = 1;
					} else if (fairwayKeepStr.charAt(0) == 'N') {
						holeScore[j].fairwayKeep = 2;
					} else {
						holeScore[j].fairwayKeep = 0;
					}
				}
			} else if ((buff[0].trim()).equals("TeeShotOB")) {
				for (int j = 0; j < holeScore.length; j++) {
					holeScore[j].teeShotOB = Integer.parseInt(buff[j + 1].trim());
				}
			} else if ((buff[0].trim()).equals("OtherOB")) {
				for (int j = 0; j < holeScore.length; j++) {
					holeScore[j].otherOB = Integer.parseInt(buff[j + 1].trim());
				}
			} else if ((buff[0].trim()).equals("OB")) {
				for (int j = 0; j < holeScore.length; j++) {
					holeScore[j].OB = Integer.parseInt(buff[j + 1].trim());
				}
			} else if ((buff[0].trim()).equals("Penalty")) {
				for (int j = 0; j < holeScore.length; j++) {
					holeScore[j].penalty = Integer.parseInt(buff[j + 1].trim());
				}
			} else if ((buff[0].trim()).equals("GuardBanker")) {
				for (int j = 0; j < holeScore.length; j++) {
					// Only a leading 'Y' sets true; 'N', '-' or any other character gives false.
					if ((buff[j + 1].trim()).charAt(0) == 'Y') {
						holeScore[j].guardBanker = true;
					} else {
						holeScore[j].guardBanker = false;
					}
				}
			} else if ((buff[0].trim()).equals("SandSave")) {
				for (int j = 0; j < holeScore.length; j++) {
					if ((buff[j + 1].trim()).charAt(0) == 'Y') {
						holeScore[j].sandSave = true;
					} else {
						holeScore[j].sandSave = false;
					}
				}
			} else if ((buff[0].trim()).equals("FairwayBanker")) {
				for (int j = 0; j < holeScore.length; j++) {
					if ((buff[j + 1].trim()).charAt(0) == 'Y') {
						holeScore[j].fairwayBanker = true;
					} else {
						holeScore[j].fairwayBanker = false;
					}
				}
			}
		}
	}

	public GolfScore(String fname) {
		// When the file is empty or cannot be read, the list is null, and the delegated
		// constructor throws NullPointerException when it reads the list's length.
		this(GolfScore.ListFile2StrList(fname));
	}

	public static String dateint2datestr(int dateint, int type) {
		String dateStr = null;
		int year = 0;
		int month = 0;
		int day = 0;
		int half = 0;
		
		// Unpacks the fields by integer division. For example, 102034 gives year 1, month 102 -
		// 100 = 2, day (102034 - 100000 - 2000) / 10 = 3 and half 4.
		year = dateint / 100000;
		month = ((dateint / 1000) - (year * 100));
		day = ((dateint - (year * 100000) - (month * 1000)) / 10);
		half = dateint % 10;
		dateStr = "" + year + "/";
		// Month and day are zero-padded to two digits, so the example prints 1/02/03; the year is
		// not padded.
		if (month < 10) {
			dateStr = dateStr + "0" + month + "/";
		} else {
			dateStr = dateStr + month + "/";
		}
		if (day < 10) {
			dateStr = dateStr + "0" + day;
		} else {
			dateStr = dateStr + day;
		}
		// Type 1 always appends the half, even when it is 0, giving 1/02/03-4 for the example.
		// Type 2 appends it only when it is nonzero, and any other type gives the date alone.
		if (type == 1) {
			dateStr = dateStr + "-" + half;			
		} else if (type == 2) {
			if (half != 0) {
				dateStr = dateStr + "-" + half;
			} else {
				// Two spaces match the width of "-n", so type 2 dates have the same length whether
				// or not a half is set.
				dateStr = dateStr + "  ";
			}
		}
		
		return dateStr;
	}
	
	public static int datestr2dateint(String datestr) {
		int dateint = 0;
		String buff[], buff2[];
		// Splits off the half after '-' and then splits the date on '/'. "1/2/3-4" packs to 100000
		// + 2000 + 30 + 4 = 102034, and leading zeros are accepted because Integer.parseInt reads
		// "02" as 2.
		buff = datestr.split("-");
		buff2 = buff[0].split("/");
		// With fewer than three date parts the date stays 0, although a half after '-' is still
		// added. A non-numeric part throws NumberFormatException.
		if (buff2.length >= 3) {
			dateint = Integer.parseInt(buff2[0]) * 100000
					+ Integer.parseInt(buff2[1]) * 1000
					+ Integer.parseInt(buff2[2]) * 10;
		}
		// The half is added without a range check, so a half of 10 or more carries into the day
		// digit.
		if (buff.length > 1) {
			dateint = dateint + Integer.parseInt(buff[1]);
		}

		return dateint;
	}

	// 日付順に並べ替えるためのインナークラス
	public class GolfScoreComp implements Comparator {
		@Override
		public int compare(Object o1, Object o2) {
			// Orders rounds by packed value, so earlier days come first and rounds on the same day
			// follow their half number. An object that is not a GolfScore throws
			// ClassCastException.
			return (((GolfScore) o1).date) - (((GolfScore) o2).date);
		}
	}

	// 日付順に並べ替え
	public static void sort(GolfScore[] gs) {
		// GolfScoreComp is an inner class and needs an enclosing instance, which a throwaway
		// GolfScore supplies. Arrays.sort on objects is stable, so rounds with equal packed dates
		// keep their input order.
		GolfScore tmp = new GolfScore();
		Arrays.sort(gs, tmp.new GolfScoreComp());
	}
	
	// 日付取得
	public int getDate() {
		return this.date;
	}

	// ハーフかどうか判定する
	public boolean isHalf() {
		// Any length up to 9, including 0, counts as a half; a null holeScore throws
		// NullPointerException.
		if (this.holeScore.length > 9) return false;
		return true;
	}
	
	// 延長9があるか判定する
	public boolean haveExtra9() {
		// Only exactly 27 holes counts; lengths from 19 to 26 are neither a half nor a round with
		// an extra nine.
		if (this.holeScore.length == 27) return true;
		return false;
	}

	// 配列の末尾から最大10回分を取得
	public static GolfScore[] getCountGSL(GolfScore[] gs) {
		GolfScore[] gs2;
		// Copies at most the last ten rounds in reverse order, so with date-sorted input the
		// result starts with the newest round.
		int count = 0, j = 0;
		if (gs.length > 10) {
			count = 10;
		} else {
			count = gs.length;
		}

		gs2 = new GolfScore[count];

		// With 13 rounds, count is 10 and i runs from 12 down to 3, so gs2[0] = gs[12] and gs2[9]
		// = gs[3]. An empty input gives an empty array.
		for (int i = gs.length - 1; i > gs.length - count - 1; i--) {
			gs2[j++] = gs[i];
		}

		return gs2;
	}

	// ハーフ回数を取得
	public static int getHalfTimes(GolfScore[] gs) {
		int count = 0;
		for (int i = 0; i < gs.length; i++) {
			// Counts only rounds of exactly 9 holes, whereas isHalf also accepts shorter ones.
			if (gs[i].holeScore.length == 9) count++;
		}
		return count;
	}

	// 延長9回数を取得
	public static int getExtra9Times(GolfScore[] gs) {
		int count = 0;
		for (int i = 0; i < gs.length; i++) {
			// Uses the same exact-27 test as haveExtra9; GSL2HalfGSL uses this count to size its
			// output.
			if (gs[i].holeScore.length == 27) count++;
		}
		return count;
	}
	
	// 集計範囲取得 [開始, 終了)
	// 0:18ホール, 1:前半, 2:後半, 3:延長ホール, 4:全ホール,
	// 10~14, 50~54:下1桁と同じ, 100+n:n番目(0始まり)のホールのみ
	private static int[] getStartEnd(int scoreType, int holeCount) {
		// Returns a half-open range [start, end) of hole indices. An unavailable range collapses
		// to [0, 0] so the callers' loops do nothing. For 100+n the range is [n, n+1] with n below
		// the round's hole count; a hole the round lacks gives [0, 0]. For example, 105 selects the
		// sixth hole. Only 10 to 14 and 50 to 54 fold, so 110 selects hole index 10.
		int[] range = new int[2];
		int type = 0;
		
		// 10番台と50番台は下1桁の種別として扱う
		if (scoreType >= 50 && scoreType <= 54) {
			type = scoreType - 50;
		} else if (scoreType >= 10 && scoreType <= 14) {
			type = scoreType - 10;
		} else {
			type = scoreType;
		}
		
		switch(type) {
		// A round shorter than 18 holes gets its whole length here, so a 9-hole round yields [0,
		// 9]. getTotalScore and the other sums return 0 for types 0 and 4 on such rounds, but
		// folded codes such as 10, and the matrix builders, still count those holes.
		case 0: // 18ホール (18未満の場合0~全ホール)
			range[0] = 0;
			if (holeCount >= 18) {
				range[1] = 18;
			} else {
				range[1] = holeCount;
			}
			break;
		case 1: // 前半 (9未満の場合0~0)
			range[0] = 0;
			if (holeCount >= 9) {
				range[1] = 9;
			} else {
				range[1] = 0;
			}
			break;
		// A 27-hole round also gets [9, 18] here, so the back nine never includes the extra holes.
		case 2: // 後半 (18未満の場合0~0)
			if (holeCount >= 18) {
				range[0] = 9;
				range[1] = 18;
			} else {
				range[0] = 0;
				range[1] = 0;
			}
			break;
		case 3: // 延長ホール (27でない場合0~0)
			if (holeCount == 27) {
				range[0] = 18;
				range[1] = 27;
			} else {
				range[0] = 0;
				range[1] = 0;
			}
			break;
		// Covers all holes, including the extra nine, so a 27-hole round gives [0, 27].
		case 4: // 全ホール
			range[0] = 0;
			range[1] = holeCount;
			break;
		default:
			// Any code that is not folded and not in the 100 range, such as 5 or a negative
			// number, reaches this branch and gets [0, 0].
			if (type >= 100 && type < 100+holeCount) {
				range[0] = type - 100;
				range[1] = range[0] + 1;
			} else {
				range[0] = 0;
				range[1] = 0;
			}
			break;
		}

		return range;
	}
	
	// ハンデから、ホールごとの打数上限(パー+n)の割り当て数を取得
	// 添字n:パー+nを上限とするホール数
	// 18ホールの場合、ハンデ36超は+4と+3、18超は+3と+2、それ以外は+2と+1に割り当てる
	// 18ホール以外の場合はハンデを1.5倍し、27ホール基準で同様に割り当てる
	private static int[] getScoreControlArray(float hdcp, int holeCount) {
		// Index j holds how many holes may count up to par + j before the excess is cut. The
		// counts add up to 18 in the 18-hole branch and to 27 otherwise.
		int[] control = new int[5];
		int roundHdcp = 0;
		
		if (holeCount == 18) {
			// Math.round rounds halves up, so 18.5 becomes 19 and falls into the middle branch.
			roundHdcp = Math.round(hdcp);
		
			// A handicap of 20 lets 20 - 18 = 2 holes go to par + 3 and 18 - 2 = 16 holes to par +
			// 2. A handicap of 40 gives four holes at par + 4 and fourteen at par + 3, and 10
			// gives ten at par + 2 and eight at par + 1.
			if (roundHdcp > 18 * 2) {
				control[4] = roundHdcp - (18 * 2);
				control[3] = 18 - control[4];
				control[2] = 0;
				control[1] = 0;
				control[0] = 0;
			} else if (roundHdcp > 18) {
				control[4] = 0;
				control[3] = roundHdcp - 18;
				control[2] = 18 - control[3];
				control[1] = 0;
				control[0] = 0;
			} else {
				control[4] = 0;
				control[3] = 0;
				control[2] = roundHdcp;
				control[1] = 18 - control[2];
				control[0] = 0;
			}
		} else { // 18ホール以外の場合
			// Other hole counts scale the handicap by 1.5 and share out 27 holes: the starting
			// value 50 gives 75, so 75 - 54 = 21 holes get par + 4 and 6 get par + 3. The count
			// passed in is the range end from getControlledScore, so a front nine, ending at 9,
			// lands here, while a back nine, ending at 18, uses the 18-hole branch.
			roundHdcp = Math.round(hdcp * 3 / 2);
			if (roundHdcp > 27 * 2) {
				control[4] = roundHdcp - (27 * 2);
				control[3] = 27 - control[4];
				control[2] = 0;
				control[1] = 0;
				control[0] = 0;
			} else if (roundHdcp > 27) {
				control[4] = 0;
				control[3] = roundHdcp - 27;
				control[2] = 27 - control[3];
				control[1] = 0;
				control[0] = 0;
			} else {
				control[4] = 0;
				control[3] = 0;
				control[2] = roundHdcp;
				control[1] = 27 - control[2];
				control[0] = 0;
			}
		}

		return control;
	}

	// コントロールスコアを集計(ハンデは打数上限の割り当てに使用)
	// 各ホールで割り当ての残っている最大のjについて、パー+jを超えた打数を差し引く
	// 27ホールの場合は18ホール換算する
	public float getControlledScore(float hdcp, int type) {
		// Subtracts each hole's strokes above its allowed cap from the range total, then scales
		// the result to 18 holes when the range ends at index 27.
		int allDec = 0;
		float score = 0.0f;
		int[] holes = getStartEnd(type, this.holeScore.length);
		// ホールごとのスコアコントロール配列
		int[] control = getScoreControlArray(hdcp, holes[1]);

		for (int i = holes[0]; i < holes[1]; i++) {
			// Only the highest index that still has slots is tried, and the loop breaks after it
			// whether or not the cap applied. A slot is used up only on a hole at or above par +
			// j, so holes under the cap leave the larger allowances for later holes.
			for (int j = 4; j > 0; j--) {
				if (control[j] > 0) {
					// スコアがパー+j以上ならコントロールスコア適用
					if (this.holeScore[i].score - this.holeScore[i].par >= j) {
						// j番コントロールスコアが適用
						allDec = allDec + ((this.holeScore[i].score)
								- (this.holeScore[i].par + j));
						// With handicap 20 there are two par + 3 slots and sixteen par + 2 slots.
						// A par 4 scored 9 cuts 9 - 7 = 2 and uses one slot, a par 3 scored 7 cuts
						// 1 and uses the last, and after that a par 5 scored 8 is capped at par +
						// 2 and cuts 1. A hole exactly at the cap uses a slot while cutting 0.
						control[j] = control[j] - 1;
					}
					break;
				}
			}
		}
		// The total comes from getTotalScore with the same type, so types 0 and 4 on a round under
		// 18 holes start from 0.
		score = this.getTotalScore(type) - allDec;
		// A range ending at 27 is scaled by 2/3, so a total of 108 becomes 72.
		if (holes[1] == 27) score = (score * 2.0f / 3.0f);

		return score;
	}

	// 基準スコア取得(レート)
	public float getCourseRate(int type) {
		// Only type 4 on a 27-hole round uses rate27h, scaled by 2/3 so that 105 becomes 70. Every
		// other case, halves included, returns rate unchanged.
		if (this.haveExtra9() && type == 4) {
			return (rate27h * 2.0f / 3.0f);
		}
		return rate;
	}

	// トータルスコア
	public int getTotalScore(int type) {
		int total = 0;
		// Types 0 and 4 on rounds under 18 holes return 0, and getBestWorstArray relies on that 0
		// to skip such rounds as full rounds. Folded codes such as 10 or 54 are not caught by this
		// test.
		int[] holes = getStartEnd(type, this.holeScore.length);
		// 18ホール未満で18ホール/全ホールを指定した場合は0
		if ((type == 0 || type == 4) && this.holeScore.length < 18)
			return total;

		for (int i = holes[0]; i < holes[1]; i++) {
			total = total + this.holeScore[i].score;
		}
		return total;
	}

	// トータルパット数
	public int getTotalPat(int type) {
		int total = 0;
		int[] holes = getStartEnd(type, this.holeScore.length);
		// Uses the same 18-hole test as getTotalScore, so the putt and score totals agree on which
		// rounds count.
		if ((type == 0 || type == 4) && this.holeScore.length < 18)
			return total;

		for (int i = holes[0]; i < holes[1]; i++) {
			total = total + this.holeScore[i].pat;
		}

		return total;
	}

	// 全アプローチスコア
	public int getTotalApproachScore(int type) {
		int total = 0;
		int[] holes = getStartEnd(type, this.holeScore.length);
		if ((type == 0 || type == 4) && this.holeScore.length < 18)
			return total;

		for (int i = holes[0]; i < holes[1]; i++) {
			total = total + this.holeScore[i].approachScore;
		}

		return total;
	}

	// トータルアプローチ距離区分
	public int getTotalApproachYard(int type) {
		int total = 0;
		// Adds the category indices themselves, not distances.
		int[] holes = getStartEnd(type, this.holeScore.length);
		if ((type == 0 || type == 4) && this.holeScore.length < 18)
			return total;

		for (int i = holes[0]; i < holes[1]; i++) {
			total = total + this.holeScore[i].approachYard;
		}

		return total;
	}

	// トータルロングオン回数(アプローチなしのホール数)
	public int getTotalLongOn(int type) {
		int longOnAll = 0;
		int[] holes = getStartEnd(type, this.holeScore.length);
		if ((type == 0 || type == 4) && this.holeScore.length < 18)
			return longOnAll;

		for (int i = holes[0]; i < holes[1]; i++) {
			// A hole counts whenever no approach stroke was recorded, whatever its score.
			if (this.holeScore[i].approachScore == 0) {
				longOnAll++;
			}
		}
		return longOnAll;
	}

	// パーごとの、スコア-パー(+MAX_HOLE_PAR)の分布を取得
	// 第1軸：パー，第2軸：スコア-パー+MAX_HOLE_PAR
	public int[][] getStrokeParMatrix(int type) {
		// Rows are par 0 to 7 and columns are score - par + 7, so a par 4 scored 6 lands at
		// [4][9]. A score left at 0 on a par 4 lands in column 3, and a par above 7 or a score
		// more than 21 over par throws.
		int[][] stmatrix = new int[MAX_HOLE_PAR + 1][MAX_HOLE_SCORE + MAX_HOLE_PAR];
		for (int i = 0; i < MAX_HOLE_PAR + 1; i++) {
			for (int j = 0; j < MAX_HOLE_SCORE + MAX_HOLE_PAR; j++) {
				stmatrix[i][j] = 0;
			}
		}
		
		int[] holes = getStartEnd(type, this.holeScore.length);
		for (int i = holes[0]; i < holes[1]; i++) {
			int holePar = this.holeScore[i].par;
			int parDiff = (this.holeScore[i].score - this.holeScore[i].par) + MAX_HOLE_PAR;
			stmatrix[holePar][parDiff]++;
		}
		
		return stmatrix;
	}

	// 範囲ごとの、スコア-パー(+MAX_HOLE_PAR)の分布を取得
	// 第1軸：0:18ホール, 1:前半, 2:後半, 3:延長, 4:全ホール
	public int[][] getStrokeHalfMatrix() {
		int[][] stmatrix = new int[5][MAX_HOLE_SCORE + MAX_HOLE_PAR];
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < MAX_HOLE_SCORE + MAX_HOLE_PAR; j++) {
				stmatrix[i][j] = 0;
			}
		}
		// The front nine needs at least 9 holes, and its holes also go to row 0, so a 9-hole round
		// adds to the 18-hole row.
		if (this.holeScore.length >= 9) {
			for (int i = 0; i < 9; i++) {
				int parDiff = (this.holeScore[i].score - this.holeScore[i].par) + MAX_HOLE_PAR;
				stmatrix[0][parDiff]++;
				stmatrix[1][parDiff]++;
				stmatrix[4][parDiff]++;
			}
		}
		if (this.holeScore.length >= 18) {
			for (int i = 9; i < 18; i++) {
				int parDiff = (this.holeScore[i].score - this.holeScore[i].par) + MAX_HOLE_PAR;
				stmatrix[0][parDiff]++;
				stmatrix[2][parDiff]++;
				stmatrix[4][parDiff]++;
			}
		}
		// Extra-nine holes go to rows 3 and 4 but not to row 0, matching the [0, 18] range of type
		// 0.
		if (this.holeScore.length == 27) {
			for (int i = 18; i < 27; i++) {
				int parDiff = (this.holeScore[i].score - this.holeScore[i].par) + MAX_HOLE_PAR;
				stmatrix[3][parDiff]++;
				stmatrix[4][parDiff]++;
			}
		}
		return stmatrix;
	}

	// 各ホールの、スコア-パー(+MAX_HOLE_PAR)を取得
	// 第1軸：ホール
	public int[][] getStrokeHoleMatrix() {
		int[][] stmatrix = new int[this.holeScore.length][MAX_HOLE_SCORE + MAX_HOLE_PAR];
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < MAX_HOLE_SCORE + MAX_HOLE_PAR; j++) {
				stmatrix[i][j] = 0;
			}
		}
		// One row per hole position, each holding a single count at score - par + 7.
		for (int i = 0; i < this.holeScore.length; i++) {
			int parDiff = (this.holeScore[i].score - this.holeScore[i].par) + MAX_HOLE_PAR;
			stmatrix[i][parDiff]++;
		}
		return stmatrix;
	}
	
	
	// パーごとのパーオン状況を集計
	// 第1軸：パー
	// 第2軸：0:パーオン, 1:1打遅れでオン, 2:それ以外
	public int[][] getParOnParMatrix(int type) {
		int[][] ponmatrix = new int[MAX_HOLE_PAR + 1][3];
		for (int i = 0; i < MAX_HOLE_PAR + 1; i++) {
			for (int j = 0; j < 3; j++) {
				ponmatrix[i][j] = 0;
			}
		}
		
		int[] holes = getStartEnd(type, this.holeScore.length);
		for (int i = holes[0]; i < holes[1]; i++) {
			int holePar = this.holeScore[i].par;
			// A hole is on in regulation when the strokes before putting are at most par - 2. A
			// par 4 scored 5 with 2 putts has 3 strokes, which equals par - 1, so it goes in the
			// one-late column.
			if ((this.holeScore[i].score - this.holeScore[i].pat) <= (this.holeScore[i].par - 2)) {
					ponmatrix[holePar][0]++;
			} else if ((this.holeScore[i].score - this.holeScore[i].pat) == (this.holeScore[i].par - 1)) {
				ponmatrix[holePar][1]++;
			} else {
				ponmatrix[holePar][2]++;
			}
		}
		
		return ponmatrix;
	}

	// 範囲ごとのパーオン状況を集計
	// 第1軸：0:18ホール, 1:前半, 2:後半, 3:延長, 4:全ホール
	// 第2軸：0:パーオン, 1:1打遅れでオン, 2:それ以外
	public int[][] getParOnHalfMatrix() {
		int[][] ponmatrix = new int[5][3];
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 3; j++) {
				ponmatrix[i][j] = 0;
			}
		}
		if (this.holeScore.length >= 9) {
			for (int i = 0; i < 9; i++) {
				if ((this.holeScore[i].score - this.holeScore[i].pat) <= (holeScore[i].par - 2)) {
					ponmatrix[0][0]++;
					ponmatrix[1][0]++;
					ponmatrix[4][0]++;
				} else if ((this.holeScore[i].score - this.holeScore[i].pat) == (holeScore[i].par - 1)) {
					ponmatrix[0][1]++;
					ponmatrix[1][1]++;
					ponmatrix[4][1]++;
				} else {
					ponmatrix[0][2]++;
					ponmatrix[1][2]++;
					ponmatrix[4][2]++;
				}
			}
		}
		if (this.holeScore.length >= 18) {
			for (int i = 9; i < 18; i++) {
				if ((this.holeScore[i].score - this.holeScore[i].pat) <= (holeScore[i].par - 2)) {
					ponmatrix[0][0]++;
					ponmatrix[2][0]++;
					ponmatrix[4][0]++;
				} else if ((this.holeScore[i].score - this.holeScore[i].pat) == (holeScore[i].par - 1)) {
					ponmatrix[0][1]++;
					ponmatrix[2][1]++;
					ponmatrix[4][1]++;
				} else {
					ponmatrix[0][2]++;
					ponmatrix[2][2]++;
					ponmatrix[4][2]++;
				}
			}
		}
		if (this.holeScore.length == 27) {
			for (int i = 18; i < 27; i++) {
				if ((this.holeScore[i].score - this.holeScore[i].pat) <= (holeScore[i].par - 2)) {
					ponmatrix[3][0]++;
					ponmatrix[4][0]++;
				} else if ((this.holeScore[i].score - this.holeScore[i].pat) == (holeScore[i].par - 1)) {
					ponmatrix[3][1]++;
					ponmatrix[4][1]++;
				} else {
					ponmatrix[3][2]++;
					ponmatrix[4][2]++;
				}
			}
		}
		return ponmatrix;
	}

	// 各ホールのパーオン状況を集計
	// 第1軸：ホール
	// 第2軸：0:パーオン, 1:1打遅れでオン, 2:それ以外
	public int[][] getParOnHoleMatrix() {
		int[][] ponmatrix = new int[this.holeScore.length][3];
		for (int i = 0; i < this.holeScore.length; i++) {
			for (int j = 0; j < 3; j++) {
				ponmatrix[i][j] = 0;
			}
		}
		for (int i = 0; i < this.holeScore.length; i++) {
			if ((this.holeScore[i].score - this.holeScore[i].pat) <= (holeScore[i].par - 2)) {
				ponmatrix[i][0]++;
			} else if ((this.holeScore[i].score - this.holeScore[i].pat) == (holeScore[i].par - 1)) {
				ponmatrix[i][1]++;
			} else {
				ponmatrix[i][2]++;
			}
		}
		return ponmatrix;
	}

	// アプローチ距離区分に対する、アプローチスコア+パットの分布を取得
	// 第1軸：アプローチ距離区分，第2軸：アプローチスコア+パット
	public int[][] getApproachPatMatrix(int type) {
		int[][] appatmatrix = new int[MAX_APPROACH_YARD][MAX_HOLE_SCORE];
		for (int i = 0; i < MAX_APPROACH_YARD; i++) {
			for (int j = 0; j < MAX_HOLE_SCORE; j++) {
				appatmatrix[i][j] = 0;
			}
		}
		
		int[] holes = getStartEnd(type, this.holeScore.length);
		for (int i = holes[0]; i < holes[1]; i++) {
			int approachYard = this.holeScore[i].approachYard;
			// Approach strokes plus putts count the strokes from the approach to holing out; 2
			// approach strokes and 1 putt land in column 3.
			int approachPatScore = this.holeScore[i].approachScore + this.holeScore[i].pat;
			// Negative values are skipped, but a category of 10 or more, or a sum of 22 or more,
			// throws.
			if ((approachYard >= 0) && (approachPatScore >= 0)) {
				appatmatrix[approachYard][approachPatScore]++;
			}
		}
		return appatmatrix;
	}

	// アプローチ距離区分に対する、アプローチスコアの分布を取得
	// 第1軸：アプローチ距離区分，第2軸：アプローチスコア
	public int[][] getApproachMatrix(int type) {
		int[][] appmatrix = new int[MAX_APPROACH_YARD][MAX_HOLE_SCORE];
		for (int i = 0; i < MAX_APPROACH_YARD; i++) {
			for (int j = 0; j < MAX_HOLE_SCORE; j++) {
				appmatrix[i][j] = 0;
			}
		}
		
		int[] holes = getStartEnd(type, this.holeScore.length);
		for (int i = holes[0]; i < holes[1]; i++) {
			int approachYard = this.holeScore[i].approachYard;
			int approachScore = this.holeScore[i].approachScore;
			if ((approachYard >= 0) && (approachScore >= 0)) {
				appmatrix[approachYard][approachScore]++;
			}
		}
		
		return appmatrix;
	}

	// アプローチ距離区分ごとの寄せワン状況を集計
	// 第1軸：アプローチ距離区分
	// 第2軸：0:アプローチしたホール数
	//        1:アプローチ打数の合計
	//        2:1パット以内で、アプローチ1打のホール数
	//        3:1パット以内で、アプローチ2打以上のホール数
	public int[][] getApproachYoseOneMatrix(int type) {
		// Sized like the other approach matrices, although only columns 0 to 3 are filled.
		int[][] apohmatrix = new int[MAX_APPROACH_YARD][MAX_HOLE_SCORE];
		for (int i = 0; i < MAX_APPROACH_YARD; i++) {
			for (int j = 0; j < MAX_HOLE_SCORE; j++) {
				apohmatrix[i][j] = 0;
			}
		}
		
		int[] holes = getStartEnd(type, this.holeScore.length);
		for (int i = holes[0]; i < holes[1]; i++) {
			int approachYard = this.holeScore[i].approachYard;
			// Holes without an approach are left out. Each of the others adds one hole to column 0
			// and its approach strokes to column 1, so column 1 divided by column 0 gives the
			// average number of approach strokes.
			if (this.holeScore[i].approachScore > 0) {
				apohmatrix[approachYard][0]++;
				apohmatrix[approachYard][1] += this.holeScore[i].approachScore;
				// One putt or fewer counts, so a chip-in with 0 putts is a success here;
				// getApproachYoseOneMatrixTotal tests pat == 1 instead.
				if (this.holeScore[i].pat <= 1) {
					if (this.holeScore[i].approachScore == 1) {
						apohmatrix[approachYard][2]++;
					} else {
						apohmatrix[approachYard][3]++;
					}
				}
			}
		}

		return apohmatrix;
	}

	// パターンミス分析のための2次元配列取得。
	// 第1軸：0:パターンなし, 1~6:パターンA~F
	// 第2軸：スコア-パー-パターンOB+2
	public int[][] getPatternMatrix(int type) {
		int[][] patternmatrix = new int[PATTERN_NUMBER][MAX_HOLE_SCORE];
		for (int i = 0; i < PATTERN_NUMBER; i++) {
			for (int j = 0; j < MAX_HOLE_SCORE; j++) {
				patternmatrix[i][j] = 0;
			}
		}
		
		int[] holes = getStartEnd(type, this.holeScore.length);
		for (int i = holes[0]; i < holes[1]; i++) {
			// pattern - 64 maps 'A' to 1 and 'F' to 6, and the unset value 0 gives -64, which is
			// counted in row 0. holeDiff is shifted by 2, so two under par after removing
			// patternOB lands in column 0 and anything lower is dropped.
			int shotType = this.holeScore[i].pattern - 65 + 1; // 'A'(65)を1とする
			int holeDiff = this.holeScore[i].score - this.holeScore[i].par
					- this.holeScore[i].patternOB + 2;
			// For example, pattern 'C' gives row 3, and a par 4 scored 6 with one patternOB gives
			// 6 - 4 - 1 + 2 = 3, so the hole counts at [3][3].
			if ((shotType >= 0) && (holeDiff >= 0)) {
				patternmatrix[shotType][holeDiff]++;
			} else if ((shotType < 0) && (holeDiff >= 0)) {
				patternmatrix[0][holeDiff]++; // パターン未設定は0に集計
			}
		}

		return patternmatrix;
	}

	// ロングオン時の分析のための行列作成
	// 第1軸ミスカテゴリ(0:PMなし，1:PM-A，2:PM-B，3:PM-C，4:PM-D，5:PM-E，6:PM-F)
	// 第2軸具体内容。
	// 0:ホール数
	// 1:アプローチ1打でパーオン相当だった回数
	// 2:アプローチなしでパーオンした回数
	// 3:アプローチなしでパーオンしなかった回数
	public int[][] getLongOnMatrix(int type) {
		int[][] longOnMatrix = new int[PATTERN_NUMBER][4];
		for (int i = 0; i < PATTERN_NUMBER; i++) {
			for (int j = 0; j < 4; j++) {
				longOnMatrix[i][j] = 0;
			}
		}
		
		int[] holes = getStartEnd(type, this.holeScore.length);
		for (int i = holes[0]; i < holes[1]; i++) {
			// Unlike getPatternMatrix, negative rows are clamped to 0 here, so every hole in range
			// reaches column 0, whatever its score.
			int shotType = this.holeScore[i].pattern - 65 + 1; // 'A'(65)を1とする
			if (shotType < 0) {
				shotType = 0;
			}
			// パターンOB分は差し引いて判定する
			longOnMatrix[shotType][0]++;
			// Strokes before putting, minus patternOB, are compared with par - 2. A par 5 scored 6
			// with 2 putts and one patternOB gives 3 = par - 2, so it counts as reached. Holes
			// with two or more approach strokes, or with one approach stroke that did not reach,
			// count only in column 0.
			if ((this.holeScore[i].approachScore == 1)
					&& (this.holeScore[i].score - this.holeScore[i].pat
							- this.holeScore[i].patternOB <= this.holeScore[i].par - 2)) {
				// アプローチ1打でパーオン相当
				longOnMatrix[shotType][1]++;
			} else if ((this.holeScore[i].approachScore == 0)
					&& (this.holeScore[i].score - this.holeScore[i].pat
							- this.holeScore[i].patternOB <= this.holeScore[i].par - 2)) {
				// アプローチなしでパーオン
				longOnMatrix[shotType][2]++;
			} else if ((this.holeScore[i].approachScore == 0)
					&& (this.holeScore[i].score - this.holeScore[i].pat
							- this.holeScore[i].patternOB > this.holeScore[i].par - 2)) {
				// アプローチなしでパーオンせず
				longOnMatrix[shotType][3]++;
			}
		}

		return longOnMatrix;
	}

	// ホールの距離に対するスコアの分布を取得
	// 第1軸：ホールのヤード数(10ヤード単位)，第2軸：スコア
	public int[][] getYardMatrix(int type) {
		int shotYard = 0;
		int[][] yardMatrix = new int[MAX_YARD][MAX_HOLE_SCORE];
		for (int i = 0; i < MAX_YARD; i++) {
			for (int j = 0; j < MAX_HOLE_SCORE; j++) {
				yardMatrix[i][j] = 0;
			}
		}
		
		int[] holes = getStartEnd(type, this.holeScore.length);
		for (int i = holes[0]; i < holes[1]; i++) {
			// Integer division puts a 385-yard hole in row 38. The column is the raw score, so a
			// score of 22 or more throws.
			shotYard = this.holeScore[i].yard / 10;
			int score = this.holeScore[i].score;
			if ((shotYard >= 0) && (score >= 0)) {
				yardMatrix[shotYard][score]++;
			}
		}

		return yardMatrix;
	}

	// FWキープ率カウント
	public int[] getFairwayKeep(int type) {
		int[] fairwayKeep = new int[2];
		fairwayKeep[0] = 0;
		fairwayKeep[1] = 0;
		int[] holes = getStartEnd(type, this.holeScore.length);
		for (int i = holes[0]; i < holes[1]; i++) {
			// Only holes marked Y or N count in [0], and only Y adds to [1]; holes marked '-' drop
			// out of both.
			if (this.holeScore[i].fairwayKeep > 0) {
				fairwayKeep[0]++;
				if (this.holeScore[i].fairwayKeep == 1) {
					fairwayKeep[1]++;
				}
			}
		}

		return fairwayKeep;
	}

	// ティーショットOBカウント
	public int[] getTeeShotOB(int type) {
		int[] teeShotOB = new int[2];
		int[] holes = getStartEnd(type, this.holeScore.length);
		teeShotOB[0] = 0;
		teeShotOB[1] = 0;
		for (int i = holes[0]; i < holes[1]; i++) {
			// [0] counts every hole in range and [1] adds up the recorded OB strokes, so [1] / [0]
			// gives OB per hole.
			teeShotOB[0]++;
			teeShotOB[1] = teeShotOB[1] + this.holeScore[i].teeShotOB;
		}
		return teeShotOB;
	}

	// その他OBカウント
	public int[] getOtherOB(int type) {
		int[] otherOB = new int[2];
		int[] holes = getStartEnd(type, this.holeScore.length);
		otherOB[0] = 0;
		otherOB[1] = 0;
		for (int i = holes[0]; i < holes[1]; i++) {
			otherOB[0]++;
			otherOB[1] = otherOB[1] + this.holeScore[i].otherOB;
		}
		return otherOB;
	}

	// 全OBカウント
	public int[] getOB(int type) {
		int[] cob = new int[2];
		int[] holes = getStartEnd(type, this.holeScore.length);
		cob[0] = 0;
		cob[1] = 0;
		for (int i = holes[0]; i < holes[1]; i++) {
			cob[0]++;
			cob[1] = cob[1] + this.holeScore[i].OB;
		}
		return cob;
	}

	// 他のペナルティカウント
	public int[] getPenalty(int type) {
		int[] penalty = new int[2];
		int[] holes = getStartEnd(type, this.holeScore.length);
		penalty[0] = 0;
		penalty[1] = 0;
		for (int i = holes[0]; i < holes[1]; i++) {
			penalty[0]++;
			penalty[1] = penalty[1] + this.holeScore[i].penalty;
		}
		return penalty;
	}

	// ガードバンカーカウント
	public int[] getGuardBanker(int type) {
		int[] guardBanker = new int[2];
		int[] holes = getStartEnd(type, this.holeScore.length);
		guardBanker[0] = 0;
		guardBanker[1] = 0;
		for (int i = holes[0]; i < holes[1]; i++) {
			guardBanker[0]++;
			if (this.holeScore[i].guardBanker) {
				guardBanker[1]++;
			}
		}

		return guardBanker;
	}

	// ガードバンカーのサンドセーブカウント
	public int[] getSandSave(int type) {
		int[] sandSave = new int[2];
		int[] holes = getStartEnd(type, this.holeScore.length);
		sandSave[0] = 0;
		sandSave[1] = 0;
		for (int i = holes[0]; i < holes[1]; i++) {
			// The two counts are independent: a hole marked sandSave without guardBanker still
			// adds to [1].
			if (this.holeScore[i].guardBanker) {
				sandSave[0]++;
			}
			if (this.holeScore[i].sandSave) {
				sandSave[1]++;
			}
		}

		return sandSave;
	}

	// フェアウェイバンカーカウント
	public int[] getFairwayBanker(int type) {
		int[] fairwayBanker = new int[2];
		int[] holes = getStartEnd(type, this.holeScore.length);
		fairwayBanker[0] = 0;
		fairwayBanker[1] = 0;
		for (int i = holes[0]; i < holes[1]; i++) {
			fairwayBanker[0]++;
			if (this.holeScore[i].fairwayBanker) {
				fairwayBanker[1]++;
			}
		}
		return fairwayBanker;
	}

	// リカバリーカウント
	public int[] getRecovery(int type) {
		int[] recovery = new int[2];
		int[] holes = getStartEnd(type, this.holeScore.length);
		recovery[0] = 0;
		recovery[1] = 0;
		for (int i = holes[0]; i < holes[1]; i++) {
			// Holes that missed regulation, with strokes before putting above par - 2, make up
			// [0], and those still finished at par or better make up [1]. A par 4 scored 4 with 1
			// putt has 3 > 2, so it counts in both.
			if ((this.holeScore[i].score - this.holeScore[i].pat) > this.holeScore[i].par - 2) {
				recovery[0]++;
				if (this.holeScore[i].score <= this.holeScore[i].par) {
					recovery[1]++;
				}
			}
		}

		return recovery;
	}
	
	// パーオンしたホールのうち、バーディ以下を取ったカウント
	public int[] getParOnBirdie(int type) {
		int[] ponbird = new int[2];
		int[] holes = getStartEnd(type, this.holeScore.length);
		ponbird[0] = 0;
		ponbird[1] = 0;
		for (int i = holes[0]; i < holes[1]; i++) {
			// Holes reached in regulation make up [0], and only scores below par add to [1], so a
			// par on a green reached in regulation counts in [0] alone.
			if ((this.holeScore[i].score - this.holeScore[i].pat) <= this.holeScore[i].par - 2) {
				ponbird[0]++;
				if (this.holeScore[i].score < this.holeScore[i].par) {
					ponbird[1]++;
				}
			}
		}
		return ponbird;
	}

	// PAR5の2オンカウント
	public int[] getPar52On(int type) {
		int[] on = new int[2];
		int[] holes = getStartEnd(type, this.holeScore.length);
		on[0] = 0;
		on[1] = 0;
		for (int i = holes[0]; i < holes[1]; i++) {
			if (this.holeScore[i].par == 5) {
				on[0]++;
				// A par 5 counts as on in two when at most two strokes came before the first putt.
				if ((this.holeScore[i].score - this.holeScore[i].pat) <= 2) {
					on[1]++;
				}
			}
		}

		return on;
	}

	// PAR4の1オンカウント
	public int[] getPar41On(int type) {
		int[] on = new int[2];
		int[] holes = getStartEnd(type, this.holeScore.length);
		on[0] = 0;
		on[1] = 0;
		for (int i = holes[0]; i < holes[1]; i++) {
			if (this.holeScore[i].par == 4) {
				on[0]++;
				// At most one stroke before putting on a par 4, so a hole in one with 0 putts also
				// counts.
				if ((this.holeScore[i].score - this.holeScore[i].pat) <= 1) {
					on[1]++;
				}
			}
		}

		return on;
	}

	// パット状況の二次元配列を取得。
	// 第1軸：オン状況(0:パーオン, 1:1打遅れでオン, 2:2打以上遅れでオン)，第2軸：パット数
	public int[][] getPatMatrix(int type) {
		int[][] patmatrix = new int[3][MAX_HOLE_PAT];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < MAX_HOLE_PAT; j++) {
				patmatrix[i][j] = 0;
			}
		}
		
		int[] holes = getStartEnd(type, this.holeScore.length);
		for (int i = holes[0]; i < holes[1]; i++) {
			// whatOn(1) clamps to 0..2, which matches the three rows; MAX_HOLE_PAT or more putts
			// throws.
			int featureType = this.holeScore[i].whatOn(1);
			int patsNumber = this.holeScore[i].pat;
			patmatrix[featureType][patsNumber]++;
		}

		return patmatrix;
	}

	// ドライバーの結果集計。
	// 0:G, 1:M, 2:B
	public int[] getDriver(int type) {
		int[] driver = new int[3];
		int driverType = 0;
		driver[0] = 0;
		driver[1] = 0;
		driver[2] = 0;
		
		int[] holes = getStartEnd(type, this.holeScore.length);
		for (int i = holes[0]; i < holes[1]; i++) {
			if (this.holeScore[i].driver != null) {
				for (int j = 0; j < this.holeScore[i].driver.length; j++) {
					driverType = this.holeScore[i].driver[j];
					// Code 0, from '-' or an unknown character, is skipped, and codes 1 to 3 map
					// to indices 0 to 2.
					if (driverType > 0) {
						driver[driverType - 1]++;
					}
				}
			}
		}

		return driver;
	}

	// フェアウェイウッドの結果集計。
	// 0:G, 1:M, 2:B
	public int[] getFairwayWood(int type) {
		int[] fairwayWood = new int[3];
		int fairwayWoodType = 0;
		fairwayWood[0] = 0;
		fairwayWood[1] = 0;
		fairwayWood[2] = 0;
		
		int[] holes = getStartEnd(type, this.holeScore.length);
		for (int i = holes[0]; i < holes[1]; i++) {
			if (this.holeScore[i].fairwayWood != null) {
				for (int j = 0; j < this.holeScore[i].fairwayWood.length; j++) {
					fairwayWoodType = this.holeScore[i].fairwayWood[j];
					if (fairwayWoodType > 0) {
						fairwayWood[fairwayWoodType - 1]++;
					}
				}
			}
		}

		return fairwayWood;
	}

	// ユーチリティの結果集計。
	// 0:G, 1:M, 2:B
	public int[] getUtility(int type) {
		int[] utility = new int[3];
		int utilityType = 0;
		utility[0] = 0;
		utility[1] = 0;
		utility[2] = 0;

		int[] holes = getStartEnd(type, this.holeScore.length);
		for (int i = holes[0]; i < holes[1]; i++) {
			if (this.holeScore[i].utility != null) {
				for (int j = 0; j < this.holeScore[i].utility.length; j++) {
					utilityType = this.holeScore[i].utility[j];
					if (utilityType > 0) {
						utility[utilityType - 1]++;
					}
				}
			}
		}

		return utility;
	}

	// 各種ベスト・ワースト集計
/*
     0:ベストラウンドスコア日付，    1:ベストラウンドスコア
     2:ベストラウンドパット日付，    3:ベストラウンドパット数
     4:ベストハーフスコア日付，      5:ベストハーフスコア
     6:ベストハーフパット日付，      7:ベストハーフパット数
     8:ワーストラウンドスコア日付，  9:ワーストラウンドスコア
    10:ワーストラウンドパット日付， 11:ワーストラウンドパット数
    12:ワーストハーフスコア日付，   13:ワーストハーフスコア
    14:ワーストハーフパット日付，   15:ワーストハーフパット数
*/
	public static int[] getBestWorstArray(GolfScore[] gs, int type) {
		// Best values start at 99999999 and worst values at 0, so the first qualifying round
		// replaces both. If no round qualifies, the best slots stay at 99999999 with date 0.
		int bestworst[] = new int[16];
		int gameType = 0;
		boolean is18Holes = false;
		int bestScore = 0, bestPat = 0;
		for (int i = 0; i < 16; i++) {
			// ベスト側の初期値は十分大きな値とする。
			switch (i) {
			case 1:
				bestworst[i] = 99999999;
				break;
			case 3:
				bestworst[i] = 99999999;
				break;
			case 5:
				bestworst[i] = 99999999;
				break;
			case 7:
				bestworst[i] = 99999999;
				break;
			default:
				bestworst[i] = 0;
				break;
			}
		}
		// Only codes 0, 10 and 50 limit the half records to the front and back nines; any other
		// type also scores the extra nine as a half. The full-round records use type 0 whatever
		// type is passed.
		if (type == 0 || type == 10 || type == 50) {
			is18Holes = true;
		}

		if (is18Holes) {
			gameType = 3; // ハーフは前半・後半のみを見る
		} else {
			gameType = 4; // ハーフは前半・後半・延長を見る
		}
		// それぞれの適用範囲にホールがある場合のみ集計する。
		for (int i = 0; i < gs.length; i++) {
			// 18ホール単位
			bestScore = gs[i].getTotalScore(0);
			// getTotalScore(0) returns 0 for rounds under 18 holes, so those rounds are skipped as
			// full rounds and feed only the half records. A 27-hole round is judged on its first
			// 18 holes, and strict comparisons keep the earliest round in array order on ties.
			if (bestScore > 0) { // 集計範囲にホールが存在する場合のみ。
				if (bestScore < bestworst[1]) {
					bestworst[1] = bestScore;
					bestworst[0] = gs[i].date;
				}
				if (bestScore > bestworst[9]) {
					bestworst[9] = bestScore;
					bestworst[8] = gs[i].date;
				}
			}

			bestPat = gs[i].getTotalPat(0);
			if (bestPat > 0) { // 集計範囲にホールが存在する場合のみ。
				if (bestPat < bestworst[3]) {
					bestworst[3] = bestPat;
					bestworst[2] = gs[i].date;
				}
				if (bestPat > bestworst[11]) {
					bestworst[11] = bestPat;
					bestworst[10] = gs[i].date;
				}
			}

			// k runs over 1 and 2, plus 3 when gameType is 4. getTotalScore(3) is 0 unless the
			// round has 27 holes, so other rounds skip that half.
			for (int k = 1; k < gameType; k++) {
				// 前半後半延長
				bestScore = gs[i].getTotalScore(k);
				if (bestScore > 0) { // 集計範囲にホールが存在する場合のみ。
					if (bestScore < bestworst[5]) {
						bestworst[5] = bestScore;
						bestworst[4] = gs[i].date;
					}
					if (bestScore > bestworst[13]) {
						bestworst[13] = bestScore;
						bestworst[12] = gs[i].date;
					}

					// Half putts are checked only for halves with a positive score, so a half
					// without scores never sets the putt records.
					bestPat = gs[i].getTotalPat(k);
					if (bestPat < bestworst[7]) {
						bestworst[7] = bestPat;
						bestworst[6] = gs[i].date;
					}
					if (bestPat > bestworst[15]) {
						bestworst[15] = bestPat;
						bestworst[14] = gs[i].date;
					}
				}
			}
		}
		return bestworst;
	}

	// 仮ハンデによるハンデを返す。
	// 直近最大10ラウンドの(コントロールスコア－コースレート)を昇順に並べ、
	// 小さい方から半数(端数切り上げ)の平均を求める。
	public static float getHdcpByTmpHdcp(GolfScore[] gs, float tmpHdcp, int type) {
		float deltaTotal = 0.0f;
		int scoreCount = 0;
		// Takes the last ten rounds of the array, which are the latest ones only after sort.
		GolfScore[] gSl = GolfScore.getCountGSL(gs);
		float[] roundControlledByTmpHdcp = new float[gSl.length];

		for (int i = 0; i < gSl.length; i++) {
			roundControlledByTmpHdcp[i] = gSl[i].getControlledScore(tmpHdcp, type)
					- gSl[i].getCourseRate(type);
		}

		// Half the count, rounded up: 10 rounds use 5 and 7 rounds use 4. With no rounds,
		// scoreCount is 0 and the division below yields NaN.
		scoreCount = gSl.length / 2;
		if (gSl.length % 2 == 1) {
			scoreCount++;
		}

		// Ascending order puts the lowest differentials first, so the loop averages the better
		// half.
		Arrays.sort(roundControlledByTmpHdcp);

		for (int i = 0; i < scoreCount; i++) {
			deltaTotal = deltaTotal + roundControlledByTmpHdcp[i];
		}
		deltaTotal = deltaTotal / scoreCount;

		return deltaTotal;
	}

	// 仮ハンデを50として求めたハンデを返す。
	public static float getTmpHdcp(GolfScore[] gs, int type) {
		// A single pass from a starting handicap of 50, which sets loose caps: on 18 holes, 14
		// holes may go to par + 4 and 4 to par + 3.
		return GolfScore.getHdcpByTmpHdcp(gs, 50.0f, type);
	}

	// 仮ハンデを50として求めたハンデを新たな仮ハンデとし、
	// もう一度求め直したハンデを返す。
	public static float getHdcp(GolfScore[] gs, int type) {
		// The first pass estimates the handicap, and the second recomputes the controlled scores
		// using caps from that estimate. Only these two passes run; the result is not repeated
		// until it stops changing.
		float tmpHdcp = GolfScore.getHdcpByTmpHdcp(gs, 50.0f, type);
		return GolfScore.getHdcpByTmpHdcp(gs, tmpHdcp, type);
	}

	// トータルスコア
	public static int getTotalScoreTotal(GolfScore[] gs, int type) {
		int total = 0;
		// Adds the per-round totals, so rounds that the type excludes add 0; the result is a sum,
		// not an average.
		for (int i = 0; i < gs.length; i++) {
			total = total + gs[i].getTotalScore(type);
		}
		return total;
	}

	// トータルパット数
	public static int getTotalPatTotal(GolfScore[] gs, int type) {
		int total = 0;
		for (int i = 0; i < gs.length; i++) {
			total = total + gs[i].getTotalPat(type);
		}
		return total;
	}

	// トータルアプローチスコア
	public static int getTotalApproachScoreTotal(GolfScore[] gs, int type) {
		int total = 0;
		for (int i = 0; i < gs.length; i++) {
			total = total + gs[i].getTotalApproachScore(type);
		}
		return total;
	}

	// トータルアプローチ距離区分
	public static int getTotalApproachYardTotal(GolfScore[] gs, int type) {
		int total = 0;
		for (int i = 0; i < gs.length; i++) {
			total = total + gs[i].getTotalApproachYard(type);
		}
		return total;
	}

	// トータルロングオン回数
	public static int getTotalLongOnTotal(GolfScore[] gs, int type) {
		int total = 0;
		for (int i = 0; i < gs.length; i++) {
			total = total + gs[i].getTotalLongOn(type);
		}
		return total;
	}

	// パーごとの、スコア-パー(+MAX_HOLE_PAR)の分布を合算して取得
	// 第1軸：パー，第2軸：スコア-パー+MAX_HOLE_PAR
	public static int[][] getStrokeParMatrixTotal(GolfScore[] gs, int type) {
		int[][] stmatrix = new int[MAX_HOLE_PAR + 1][MAX_HOLE_SCORE + MAX_HOLE_PAR];
		for (int i = 0; i < MAX_HOLE_PAR + 1; i++) {
			for (int j = 0; j < MAX_HOLE_SCORE + MAX_HOLE_PAR; j++) {
				stmatrix[i][j] = 0;
			}
		}
		for (int k = 0; k < gs.length; k++) {
			// Each round gets its own range from its own hole count, so a type such as 3 adds only
			// 27-hole rounds.
			int[] holes = getStartEnd(type, gs[k].holeScore.length);
			for (int i = holes[0]; i < holes[1]; i++) {
				int holePar = gs[k].holeScore[i].par;
				int parDiff = (gs[k].holeScore[i].score - gs[k].holeScore[i].par) + MAX_HOLE_PAR;
				stmatrix[holePar][parDiff]++;
			}
		}

		return stmatrix;
	}

	// 範囲ごとの、スコア-パー(+MAX_HOLE_PAR)の分布を合算して取得
	// 第1軸：0:18ホール, 1:前半, 2:後半, 3:延長, 4:全ホール
	public static int[][] getStrokeHalfMatrixTotal(GolfScore[] gs) {
		int[][] stmatrix = new int[5][MAX_HOLE_SCORE + MAX_HOLE_PAR];
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < MAX_HOLE_SCORE + MAX_HOLE_PAR; j++) {
				stmatrix[i][j] = 0;
			}
		}
		
		for (int k = 0; k < gs.length; k++) {
			// Slices each round the same way as getStrokeHalfMatrix and adds everything into one
			// matrix.
			if (gs[k].holeScore.length >= 9) {
				for (int i = 0; i < 9; i++) {
					int parDiff = (gs[k].holeScore[i].score - gs[k].holeScore[i].par) + MAX_HOLE_PAR;
					stmatrix[0][parDiff]++;
					stmatrix[1][parDiff]++;
					stmatrix[4][parDiff]++;
				}
			}
			if (gs[k].holeScore.length >= 18) {
				for (int i = 9; i < 18; i++) {
					int parDiff = (gs[k].holeScore[i].score - gs[k].holeScore[i].par) + MAX_HOLE_PAR;
					stmatrix[0][parDiff]++;
					stmatrix[2][parDiff]++;
					stmatrix[4][parDiff]++;
				}
			}
			if (gs[k].holeScore.length == 27) {
				for (int i = 18; i < 27; i++) {
					int parDiff = (gs[k].holeScore[i].score - gs[k].holeScore[i].par) + MAX_HOLE_PAR;
					stmatrix[3][parDiff]++;
					stmatrix[4][parDiff]++;
				}
			}
		}
		return stmatrix;
	}

	// 各ホールの、スコア-パー(+MAX_HOLE_PAR)を合算して取得
	// 第1軸：ホール(0~26)
	public static int[][] getStrokeHoleMatrixTotal(GolfScore[] gs) {
		int[][] totalScoreArray = new int[27][MAX_HOLE_SCORE + MAX_HOLE_PAR];
		for (int i = 0; i < 27; i++) {
			for (int j = 0; j < MAX_HOLE_SCORE + MAX_HOLE_PAR; j++) {
				totalScoreArray[i][j] = 0;
			}
		}
		
		for (int k = 0; k < gs.length; k++) {
			// Rows are hole positions 0 to 26 across all rounds, so a 9-hole round fills rows 0 to
			// 8 just as the front nine of an 18-hole round does. A round of more than 27 holes
			// throws.
			for (int i = 0; i < gs[k].holeScore.length; i++) {
				int parDiff = (gs[k].holeScore[i].score - gs[k].holeScore[i].par) + MAX_HOLE_PAR;
				totalScoreArray[i][parDiff]++; // 前半後半延長とか関係なく、ベースは各ホールの並び順。
			}
		}
		return totalScoreArray;
	}

	// パーごとのパーオン状況を合算して集計
	// 第1軸：パー
	// 第2軸：0:パーオン, 1:1打遅れでオン, 2:それ以外
	public static int[][] getParOnParMatrixTotal(GolfScore[] gs, int type) {
		int[][] ponmatrix = new int[MAX_HOLE_PAR + 1][3];
		for (int i = 0; i < MAX_HOLE_PAR + 1; i++) {
			for (int j = 0; j < 3; j++) {
				ponmatrix[i][j] = 0;
			}
		}

		for (int k = 0; k < gs.length; k++) {
			int[] holes = GolfScore.getStartEnd(type, gs[k].holeScore.length);
			for (int i = holes[0]; i < holes[1]; i++) {
				int holePar = gs[k].holeScore[i].par;
				if ((gs[k].holeScore[i].score - gs[k].holeScore[i].pat) <= (gs[k].holeScore[i].par - 2)) {
						ponmatrix[holePar][0]++;
				} else if ((gs[k].holeScore[i].score - gs[k].holeScore[i].pat) == (gs[k].holeScore[i].par - 1)) {
					ponmatrix[holePar][1]++;
				} else {
					ponmatrix[holePar][2]++;
				}
			}
		}
		return ponmatrix;
	}

	// 範囲ごとのパーオン状況を合算して集計
	// 第1軸：0:18ホール, 1:前半, 2:後半, 3:延長, 4:全ホール
	// 第2軸：0:パーオン, 1:1打遅れでオン, 2:それ以外
	public static int[][] getParOnHalfMatrixTotal(GolfScore[] gs) {
		int[][] ponmatrix = new int[5][3];
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 3; j++) {
				ponmatrix[i][j] = 0;
			}
		}
		for (int k = 0; k < gs.length; k++) {
			if (gs[k].holeScore.length >= 9) {
				for (int i = 0; i < 9; i++) {
					if ((gs[k].holeScore[i].score - gs[k].holeScore[i].pat) <= (gs[k].holeScore[i].par - 2)) {
						ponmatrix[0][0]++;
						ponmatrix[1][0]++;
						ponmatrix[4][0]++;
					} else if ((gs[k].holeScore[i].score - gs[k].holeScore[i].pat) == (gs[k].holeScore[i].par - 1)) {
						ponmatrix[0][1]++;
						ponmatrix[1][1]++;
						ponmatrix[4][1]++;
					} else {
						ponmatrix[0][2]++;
						ponmatrix[1][2]++;
						ponmatrix[4][2]++;
					}
				}
			}
			if (gs[k].holeScore.length >= 18) {
				for (int i = 9; i < 18; i++) {
					if ((gs[k].holeScore[i].score - gs[k].holeScore[i].pat) <= (gs[k].holeScore[i].par - 2)) {
						ponmatrix[0][0]++;
						ponmatrix[2][0]++;
						ponmatrix[4][0]++;
					} else if ((gs[k].holeScore[i].score - gs[k].holeScore[i].pat) == (gs[k].holeScore[i].par - 1)) {
						ponmatrix[0][1]++;
						ponmatrix[2][1]++;
						ponmatrix[4][1]++;
					} else {
						ponmatrix[0][2]++;
						ponmatrix[2][2]++;
						ponmatrix[4][2]++;
					}
				}
			}
			if (gs[k].holeScore.length == 27) {
				for (int i = 18; i < 27; i++) {
					if ((gs[k].holeScore[i].score - gs[k].holeScore[i].pat) <= (gs[k].holeScore[i].par - 2)) {
						ponmatrix[3][0]++;
						ponmatrix[4][0]++;
					} else if ((gs[k].holeScore[i].score - gs[k].holeScore[i].pat) == (gs[k].holeScore[i].par - 1)) {
						ponmatrix[3][1]++;
						ponmatrix[4][1]++;
					} else {
						ponmatrix[3][2]++;
						ponmatrix[4][2]++;
					}
				}
			}
		}
		return ponmatrix;
	}

	// 各ホールのパーオン状況を合算して集計
	// 第1軸：ホール(0~26)
	// 第2軸：0:パーオン, 1:1打遅れでオン, 2:それ以外
	public static int[][] getParOnHoleMatrixTotal(GolfScore[] gs) {
		int[][] ponmatrix = new int[27][3];
		for (int i = 0; i < 27; i++) {
			for (int j = 0; j < 3; j++) {
				ponmatrix[i][j] = 0;
			}
		}
		for (int k = 0; k < gs.length; k++) {
			for (int i = 0; i < gs[k].holeScore.length; i++) {
				if ((gs[k].holeScore[i].score - gs[k].holeScore[i].pat) <= (gs[k].holeScore[i].par - 2)) {
					ponmatrix[i][0]++;
				} else if ((gs[k].holeScore[i].score - gs[k].holeScore[i].pat) == (gs[k].holeScore[i].par - 1)) {
					ponmatrix[i][1]++;
				} else {
					ponmatrix[i][2]++;
				}
			}
		}

		return ponmatrix;
	}

	// アプローチ距離区分に対する、アプローチスコア+パットの分布を合算して取得
	// 第1軸：アプローチ距離区分，第2軸：アプローチスコア+パット
	public static int[][] getApproachPatMatrixTotal(GolfScore[] gs, int type) {
		int[][] appatmatrix = new int[MAX_APPROACH_YARD][MAX_HOLE_SCORE];
		for (int i = 0; i < MAX_APPROACH_YARD; i++) {
			for (int j = 0; j < MAX_HOLE_SCORE; j++) {
				appatmatrix[i][j] = 0;
			}
		}

		for (int k = 0; k < gs.length; k++) {
			int[] holes = getStartEnd(type, gs[k].holeScore.length);
			for (int i = holes[0]; i < holes[1]; i++) {
				int approachYard = gs[k].holeScore[i].approachYard;
				int approachPatScore = gs[k].holeScore[i].approachScore + gs[k].holeScore[i].pat;
				if ((approachYard >= 0) && (approachPatScore >= 0)) {
					appatmatrix[approachYard][approachPatScore]++;
				}
			}
		}

		return appatmatrix;
	}

	// アプローチ距離区分に対する、アプローチスコアの分布を合算して取得
	// 第1軸：アプローチ距離区分，第2軸：アプローチスコア
	public static int[][] getApproachMatrixTotal(GolfScore[] gs, int type) {
		int[][] appmatrix = new int[MAX_APPROACH_YARD][MAX_HOLE_SCORE];
		for (int i = 0; i < MAX_APPROACH_YARD; i++) {
			for (int j = 0; j < MAX_HOLE_SCORE; j++) {
				appmatrix[i][j] = 0;
			}
		}

		for (int k = 0; k < gs.length; k++) {
			int[] holes = getStartEnd(type, gs[k].holeScore.length);
			for (int i = holes[0]; i < holes[1]; i++) {
				int approachYard = gs[k].holeScore[i].approachYard;
				int approachScore = gs[k].holeScore[i].approachScore;
				if ((approachYard >= 0) && (approachScore >= 0)) {
					appmatrix[approachYard][approachScore]++;
				}
			}
		}

		return appmatrix;
	}

	// アプローチ距離区分ごとの寄せワン状況を合算して集計
	// 第1軸：アプローチ距離区分
	// 第2軸：0:アプローチしたホール数
	//        1:アプローチ打数の合計
	//        2:1パットで、アプローチ1打のホール数
	//        3:1パットで、アプローチ2打以上のホール数
	public static int[][] getApproachYoseOneMatrixTotal(GolfScore[] gs, int type) {
		int[][] apohmatrix = new int[MAX_APPROACH_YARD][MAX_HOLE_SCORE];
		for (int i = 0; i < MAX_APPROACH_YARD; i++) {
			for (int j = 0; j < MAX_HOLE_SCORE; j++) {
				apohmatrix[i][j] = 0;
			}
		}

		for (int k = 0; k < gs.length; k++) {
			int[] holes = getStartEnd(type, gs[k].holeScore.length);
			for (int i = holes[0]; i < holes[1]; i++) {
				int approachYard = gs[k].holeScore[i].approachYard;
				if (gs[k].holeScore[i].approachScore > 0) {
					apohmatrix[approachYard][0]++;
					apohmatrix[approachYard][1] += gs[k].holeScore[i].approachScore;
					// Only exactly one putt counts here, so a chip-in with 0 putts is not counted
					// as a success, unlike in the per-round getApproachYoseOneMatrix.
					if (gs[k].holeScore[i].pat == 1) {
						if (gs[k].holeScore[i].approachScore == 1) {
							apohmatrix[approachYard][2]++;
						} else {
							apohmatrix[approachYard][3]++;
						}
					}
				}
			}
		}

		return apohmatrix;
	}

	// パターンミス分析のための2次元配列を合算して取得。
	// 第1軸：0:パターンなし, 1~6:パターンA~F
	// 第2軸：スコア-パー-パターンOB+2
	public static int[][] getPatternMatrixTotal(GolfScore[] gs, int type) {
		int[][] patternmatrix = new int[PATTERN_NUMBER][MAX_HOLE_SCORE];
		for (int i = 0; i < PATTERN_NUMBER; i++) {
			for (int j = 0; j < MAX_HOLE_SCORE; j++) {
				patternmatrix[i][j] = 0;
			}
		}

		for (int k = 0; k < gs.length; k++) {
			int[] holes = getStartEnd(type, gs[k].holeScore.length);
			for (int i = holes[0]; i < holes[1]; i++) {
				if (i < gs[k].holeScore.length) {
					int shotType = gs[k].holeScore[i].pattern - 65 + 1; // 'A'(65)を1とする
					int holeDiff = gs[k].holeScore[i].score - gs[k].holeScore[i].par
							- gs[k].holeScore[i].patternOB + 2;
					if ((shotType >= 0) && (holeDiff >= 0)) {
						patternmatrix[shotType][holeDiff]++;
					} else if ((shotType < 0) && (holeDiff >= 0)) {
						// パターン未設定は0に集計
						patternmatrix[0][holeDiff]++;
					}
				}
			}
		}

		return patternmatrix;
	}

	// ロングオン時の分析のための行列を合算して作成
	// 第1軸ミスカテゴリ(0:PMなし，1:PM-A，2:PM-B，3:PM-C，4:PM-D，5:PM-E，6:PM-F)
	// 第2軸具体内容。
	// 0:ホール数
	// 1:アプローチ1打でパーオン相当だった回数
	// 2:アプローチなしでパーオンした回数
	// 3:アプローチなしでパーオンしなかった回数
	public static int[][] getLongOnMatrixTotal(GolfScore[] gs, int type) {
		int[][] longOnMatrix = new int[PATTERN_NUMBER][4];
		for (int i = 0; i < PATTERN_NUMBER; i++) {
			for (int j = 0; j < 4; j++) {
				longOnMatrix[i][j] = 0;
			}
		}

		// Sorts holes into the same columns as getLongOnMatrix, adding over all rounds.
		for (int k = 0; k < gs.length; k++) {
			int[] holes = getStartEnd(type, gs[k].holeScore.length);
			for (int i = holes[0]; i < holes[1]; i++) {
				if (i < gs[k].holeScore.length) {
					int shotType = gs[k].holeScore[i].pattern - 65 + 1; // 'A'(65)を1とする
					if (shotType < 0) {
						shotType = 0;
					}
					// パターンOB分は差し引いて判定する
					longOnMatrix[shotType][0]++;
					if ((gs[k].holeScore[i].approachScore == 1)
							&& (gs[k].holeScore[i].score - gs[k].holeScore[i].pat
									- gs[k].holeScore[i].patternOB <= gs[k].holeScore[i].par - 2)) {
						// アプローチ1打でパーオン相当
						longOnMatrix[shotType][1]++;
					} else if ((gs[k].holeScore[i].approachScore == 0)
							&& (gs[k].holeScore[i].score - gs[k].holeScore[i].pat
									- gs[k].holeScore[i].patternOB <= gs[k].holeScore[i].par - 2)) {
						// アプローチなしでパーオン
						longOnMatrix[shotType][2]++;
					} else if ((gs[k].holeScore[i].approachScore == 0)
							&& (gs[k].holeScore[i].score - gs[k].holeScore[i].pat
									- gs[k].holeScore[i].patternOB > gs[k].holeScore[i].par - 2)) {
						// アプローチなしでパーオンせず
						longOnMatrix[shotType][3]++;
					}
				}
			}
		}

		return longOnMatrix;
	}

	// ホールの距離に対するスコアの分布を合算して取得
	// 第1軸：ホールのヤード数(10ヤード単位)，第2軸：スコア
	public static int[][] getYardMatrixTotal(GolfScore[] gs, int type) {
		int shotYard = 0;
		int[][] yardMatrix = new int[MAX_YARD][MAX_HOLE_SCORE];
		for (int i = 0; i < MAX_YARD; i++) {
			for (int j = 0; j < MAX_HOLE_SCORE; j++) {
				yardMatrix[i][j] = 0;
			}
		}

		for (int k = 0; k < gs.length; k++) {
			int[] holes = getStartEnd(type, gs[k].holeScore.length);
			for (int i = holes[0]; i < holes[1]; i++) {
				if (i < gs[k].holeScore.length) {
					shotYard = gs[k].holeScore[i].yard / 10;
					int score = gs[k].holeScore[i].score;
					if ((shotYard >= 0) && (score >= 0)) {
						yardMatrix[shotYard][score]++;
					}
				}
			}
		}

		return yardMatrix;
	}

	// FWキープ率カウントを足し合わせる
	public static int[] getFairwayKeepTotal(GolfScore[] gs, int type) {
		int[] fairwayKeep = new int[2];
		fairwayKeep[0] = 0;
		fairwayKeep[1] = 0;
		for (int k = 0; k < gs.length; k++) {
			// Adds the per-round pairs from getFairwayKeep, so the totals apply the same Y and N
			// rule.
			int[] fkInRound = gs[k].getFairwayKeep(type);
			fairwayKeep[0] = fairwayKeep[0] + fkInRound[0];
			fairwayKeep[1] = fairwayKeep[1] + fkInRound[1];
		}
		return fairwayKeep;
	}

	// ティーショットOBカウントを足し合わせる
	public static int[] getTeeShotOBTotal(GolfScore[] gs, int type) {
		int[] teeShotOB = new int[2];
		teeShotOB[0] = 0;
		teeShotOB[1] = 0;
		for (int k = 0; k < gs.length; k++) {
			int[] tsob = gs[k].getTeeShotOB(type);
			teeShotOB[0] = teeShotOB[0] + tsob[0];
			teeShotOB[1] = teeShotOB[1] + tsob[1];
		}

		return teeShotOB;
	}

	// その他OBカウントを足し合わせる
	public static int[] getOtherOBTotal(GolfScore[] gs, int type) {
		int[] otherOB = new int[2];
		otherOB[0] = 0;
		otherOB[1] = 0;
		for (int k = 0; k < gs.length; k++) {
			int[] othOB = gs[k].getOtherOB(type);
			otherOB[0] = otherOB[0] + othOB[0];
			otherOB[1] = otherOB[1] + othOB[1];
		}

		return otherOB;
	}

	// 全OBカウントを足し合わせる
	public static int[] getOBTotal(GolfScore[] gs, int type) {
		int[] cob = new int[2];
		cob[0] = 0;
		cob[1] = 0;
		for (int k = 0; k < gs.length; k++) {
			int[] ob = gs[k].getOB(type);
			cob[0] = cob[0] + ob[0];
			cob[1] = cob[1] + ob[1];
		}

		return cob;
	}

	// 他のペナルティカウントを足し合わせる
	public static int[] getPenaltyTotal(GolfScore[] gs, int type) {
		int[] penalty = new int[2];
		penalty[0] = 0;
		penalty[1] = 0;
		for (int k = 0; k < gs.length; k++) {
			int[] penal = gs[k].getPenalty(type);
			penalty[0] = penalty[0] + penal[0];
			penalty[1] = penalty[1] + penal[1];
		}

		return penalty;
	}

	// ガードバンカーカウントを足し合わせる
	public static int[] getGuardBankerTotal(GolfScore[] gs, int type) {
		int[] guardBanker = new int[2];
		guardBanker[0] = 0;
		guardBanker[1] = 0;
		for (int k = 0; k < gs.length; k++) {
			int[] gb = gs[k].getGuardBanker(type);
			guardBanker[0] = guardBanker[0] + gb[0];
			guardBanker[1] = guardBanker[1] + gb[1];
		}

		return guardBanker;
	}

	// サンドセーブカウントを足し合わせる
	public static int[] getSandSaveTotal(GolfScore[] gs, int type) {
		int[] sandSave = new int[2];
		sandSave[0] = 0;
		sandSave[1] = 0;
		for (int k = 0; k < gs.length; k++) {
			int[] ss = gs[k].getSandSave(type);
			sandSave[0] = sandSave[0] + ss[0];
			sandSave[1] = sandSave[1] + ss[1];
		}

		return sandSave;
	}

	// フェアウェイバンカーカウントを足し合わせる
	public static int[] getFairwayBankerTotal(GolfScore[] gs, int type) {
		int[] fairwayBanker = new int[2];
		fairwayBanker[0] = 0;
		fairwayBanker[1] = 0;
		for (int k = 0; k < gs.length; k++) {
			int[] fb = gs[k].getFairwayBanker(type);
			fairwayBanker[0] = fairwayBanker[0] + fb[0];
			fairwayBanker[1] = fairwayBanker[1] + fb[1];
		}

		return fairwayBanker;
	}

	// リカバリーカウントを足し合わせる
	public static int[] getRecoveryTotal(GolfScore[] gs, int type) {
		int[] recovery = new int[2];
		recovery[0] = 0;
		recovery[1] = 0;
		for (int k = 0; k < gs.length; k++) {
			int[] rec = gs[k].getRecovery(type);
			recovery[0] = recovery[0] + rec[0];
			recovery[1] = recovery[1] + rec[1];
		}

		return recovery;
	}

	// パーオンからのバーディカウントを足し合わせる
	public static int[] getParOnBirdieTotal(GolfScore[] gs, int type) {
		int[] ponbird = new int[2];
		ponbird[0] = 0;
		ponbird[1] = 0;
		for (int k = 0; k < gs.length; k++) {
			int[] pbird = gs[k].getParOnBirdie(type);
			ponbird[0] = ponbird[0] + pbird[0];
			ponbird[1] = ponbird[1] + pbird[1];
		}

		return ponbird;
	}

	// パー5の2オンカウントを足し合わせる
	public static int[] getPar52OnTotal(GolfScore[] gs, int type) {
		int[] par5 = new int[2];
		par5[0] = 0;
		par5[1] = 0;
		for (int k = 0; k < gs.length; k++) {
			int[] p5 = gs[k].getPar52On(type);
			par5[0] = par5[0] + p5[0];
			par5[1] = par5[1] + p5[1];
		}

		return par5;
	}

	// パー4の1オンカウントを足し合わせる
		public static int[] getPar41OnTotal(GolfScore[] gs, int type) {
			int[] par4 = new int[2];
			par4[0] = 0;
			par4[1] = 0;
			for (int k = 0; k < gs.length; k++) {
				int[] p4 = gs[k].getPar41On(type);
				par4[0] = par4[0] + p4[0];
				par4[1] = par4[1] + p4[1];
			}

			return par4;
		}

	// パット状況の二次元配列を合算して取得。
	// 第1軸：オン状況(0:パーオン, 1:1打遅れでオン, 2:2打以上遅れでオン)，第2軸：パット数
	public static int[][] getPatMatrixTotal(GolfScore[] gs, int type) {
		int[][] patmatrix = new int[3][MAX_HOLE_PAT];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < MAX_HOLE_PAT; j++) {
				patmatrix[i][j] = 0;
			}
		}
		
		for (int k = 0; k < gs.length; k++) {
			int[] holes = getStartEnd(type, gs[k].holeScore.length);
			for (int i = holes[0]; i < holes[1]; i++) {
				// Uses the clamped whatOn row, as getPatMatrix does, so each hole in range adds
				// one count at [row][putts].
				int featureType = gs[k].holeScore[i].whatOn(1);
				int patsNumber = gs[k].holeScore[i].pat;
				patmatrix[featureType][patsNumber]++;
			}
		}

		return patmatrix;
	}

	// ドライバーの結果集計を足し合わせる。
	// 0:G, 1:M, 2:B
	public static int[] getDriverTotal(GolfScore[] gs, int type) {
		int[] driverTotal = new int[3];
		int driverType = 0;
		driverTotal[0] = 0;
		driverTotal[1] = 0;
		driverTotal[2] = 0;
		
		for (int k = 0; k < gs.length; k++) {
			int[] holes = getStartEnd(type, gs[k].holeScore.length);
			for (int i = holes[0]; i < holes[1]; i++) {
				if (gs[k].holeScore[i].driver != null) {
					for (int j = 0; j < gs[k].holeScore[i].driver.length; j++) {
						driverType = gs[k].holeScore[i].driver[j];
						if (driverType > 0) {
							driverTotal[driverType - 1]++;
						}
					}
				}
			}
		}

		return driverTotal;
	}

	// フェアウェイウッドの結果集計を足し合わせる。
	// 0:G, 1:M, 2:B
	public static int[] getFairwayWoodTotal(GolfScore[] gs, int type) {
		int[] fairwayWoodTotal = new int[3];
		int fairwayWoodType = 0;
		fairwayWoodTotal[0] = 0;
		fairwayWoodTotal[1] = 0;
		fairwayWoodTotal[2] = 0;
		
		for (int k = 0; k < gs.length; k++) {
			int[] holes = getStartEnd(type, gs[k].holeScore.length);
			for (int i = holes[0]; i < holes[1]; i++) {
				if (gs[k].holeScore[i].fairwayWood != null) {
					for (int j = 0; j < gs[k].holeScore[i].fairwayWood.length; j++) {
						fairwayWoodType = gs[k].holeScore[i].fairwayWood[j];
						if (fairwayWoodType > 0) {
							fairwayWoodTotal[fairwayWoodType - 1]++;
						}
					}
				}
			}
		}

		return fairwayWoodTotal;
	}

	// ユーチリティの結果集計を足し合わせる。
	// 0:G, 1:M, 2:B
	public static int[] getUtilityTotal(GolfScore[] gs, int type) {
		int[] utilityTotal = new int[3];
		int utilityType = 0;
		utilityTotal[0] = 0;
		utilityTotal[1] = 0;
		utilityTotal[2] = 0;

		for (int k = 0; k < gs.length; k++) {
			int[] holes = getStartEnd(type, gs[k].holeScore.length);
			for (int i = holes[0]; i < holes[1]; i++) {
				if (gs[k].holeScore[i].utility != null) {
					for (int j = 0; j < gs[k].holeScore[i].utility.length; j++) {
						utilityType = gs[k].holeScore[i].utility[j];
						if (utilityType > 0) {
							utilityTotal[utilityType - 1]++;
						}
					}
				}
			}
		}

		return utilityTotal;
	}

	// ラウンドごとのデータを、9ホールずつ(前半・後半・延長)に分ける。
	public static GolfScore[] GSL2HalfGSL(GolfScore[] gs) {
		int halfNum = 0;
		int halfNo = 0;
		GolfScore[] gshl = null;
		// A null or empty input returns null rather than an empty array.
		if ((gs != null) && (gs.length > 0)) {
			// Two halves per round plus one per 27-hole round. Every round must have at least 18
			// holes and a course name for each nine it yields, or the copies below throw.
			halfNum = gs.length * 2 + GolfScore.getExtra9Times(gs);
			int k = 0;
			gshl = new GolfScore[halfNum];
			
			for (int i = 0; i < gs.length; i++) {
				// The half number continues across rounds on the same day (date / 10) as the last
				// half written, so the input must be sorted by date to keep those rounds adjacent.
				// The first round of a day gives halves 1 and 2, and a second round that day
				// goes on with 3. Any number above 9 would carry into the day digits.
				if (halfNo > 0) {
					// 前回のループでセットされたデータと同じ日ならインクリメント。
					// 違うなら1から始める
					if (gshl[k - 1].date / 10 == gs[i].date / 10) {
						halfNo = gshl[k - 1].date % 10 + 1;
					} else {
						halfNo = 1;
					}
				} else {
					halfNo = 1;
				}

				for (int j = 0; j < 3; j++) {
					// The third nine is built only for rounds where haveExtra9 holds.
					if ((j != 2) || gs[i].haveExtra9()) {
						gshl[k] = new GolfScore();
						// The half keeps the day digits and takes the running half number, so a
						// second 18-hole round on the same day becomes halves 3 and 4.
						gshl[k].date = (gs[i].date / 10) * 10 + halfNo;
						gshl[k].golfCourse = gs[i].golfCourse;
						gshl[k].weather = gs[i].weather;
						gshl[k].wind = gs[i].wind;
						gshl[k].green = gs[i].green;
						gshl[k].tee = gs[i].tee;
						// Each half gets half of the round's rate, while rate27h is not copied and
						// stays 0.
						gshl[k].rate = gs[i].rate / 2;
						gshl[k].course = new String[1];
						gshl[k].course[0] = gs[i].course[j];
						gshl[k].holeScore = new HoleScore[9];
						for (int l = 0; l < 9; l++) {
							// The halves hold the same HoleScore objects as the round, not copies,
							// so changing a hole through a half also changes the round.
							gshl[k].holeScore[l] = gs[i].holeScore[j * 9 + l];
						}
						k++;
						halfNo++;
					}
				}
			}
		}

		return gshl;
	}

	// 内部表現からのファイルへの書き出し。
	public void toGSFile(String fileName) {
		// Writes the same keys the parser reads, with Hole ahead of the per-hole rows. The date
		// always includes "-half" (type 1), so it parses back to the same packed value. A failed
		// write throws UncheckedIOException.
		File outFile = new File(fileName);
		try (PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(outFile)))) {

			// Each header value is appended to its key by string concatenation.
			pw.println("Date," + GolfScore.dateint2datestr(this.date, 1));
			pw.println("GolfCourse," + this.golfCourse);
			pw.println("Weather," + this.weather);
			pw.println("Wind," + this.wind);
			pw.println("Green," + this.green);
			pw.println("Tee," + this.tee);
			String outWrite = "Rate," + this.rate;
			// rate27h is written only when positive, which matches the parser treating the third
			// cell as optional.
			if (this.rate27h > 0) {
				outWrite = outWrite + "," + this.rate27h;
			}
			pw.println(outWrite);
			
			outWrite = "Course";
			for (int i = 0; i < this.course.length; i++) {
				outWrite = outWrite + "," + this.course[i];
			}
			pw.println(outWrite);

			outWrite = "Hole";
			for (int i = 0; i < this.holeScore.length; i++) {
				outWrite = outWrite + "," + this.holeScore[i].holeNo;
			}
			pw.println(outWrite);

			outWrite = "HDCP";
			for (int i = 0; i < this.holeScore.length; i++) {
				outWrite = outWrite + "," + this.holeScore[i].hdcp;
			}
			pw.println(outWrite);

			outWrite = "Yard";
			for (int i = 0; i < this.holeScore.length; i++) {
				outWrite = outWrite + "," + this.holeScore[i].yard;
			}
			pw.println(outWrite);

			outWrite = "Par";
			for (int i = 0; i < this.holeScore.length; i++) {
				outWrite = outWrite + "," + this.holeScore[i].par;
			}
			pw.println(outWrite);

			outWrite = "Score";
			for (int i = 0; i < this.holeScore.length; i++) {
				outWrite = outWrite + "," + this.holeScore[i].score;
			}
			pw.println(outWrite);

			outWrite = "Pat";
			for (int i = 0; i < this.holeScore.length; i++) {
				outWrite = outWrite + "," + this.holeScore[i].pat;
			}
			pw.println(outWrite);

			outWrite = "ApproachScore";
			for (int i = 0; i < this.holeScore.length; i++) {
				outWrite = outWrite + "," + this.holeScore[i].approachScore;
			}
			pw.println(outWrite);

			outWrite = "ApproachYard";
			for (int i = 0; i < this.holeScore.length; i++) {
				outWrite = outWrite + "," + this.holeScore[i].approachYard;
			}
			pw.println(outWrite);

			// パターンが未設定の場合は書き込まない
			if (this.holeScore[0].pattern != 0) {
				// The row is written only when the first hole has a pattern set.
				outWrite = "Pattern";
				for (int i = 0; i < this.holeScore.length; i++) {
					outWrite = outWrite + "," + this.holeScore[i].pattern;
				}
				pw.println(outWrite);
			}

			outWrite = "PatternOB";
			for (int i = 0; i < this.holeScore.length; i++) {
				outWrite = outWrite + "," + this.holeScore[i].patternOB;
			}
			pw.println(outWrite);

			// The shot rows are written only when the first hole's array exists, and every hole
			// then needs a non-null array of its own.
			if (this.holeScore[0].driver != null) {
				outWrite = "Driver";
				for (int i = 0; i < this.holeScore.length; i++) {
					outWrite = outWrite + ",";
					for (int j = 0; j < this.holeScore[i].driver.length; j++) {
						// Codes 0 to 3 become '-', G, M and B, the reverse of the parser's
						// mapping. Any other code writes nothing, so that cell comes out shorter.
						switch (this.holeScore[i].driver[j]) {
						case 0:
							outWrite = outWrite + "-";
							break;
						case 1:
							outWrite = outWrite + "G";
							break;
						case 2:
							outWrite = outWrite + "M";
							break;
						case 3:
							outWrite = outWrite + "B";
							break;
						}
					}
				}
				pw.println(outWrite);
			}

			if (this.holeScore[0].fairwayWood != null) {
				outWrite = "FairwayWood";
				for (int i = 0; i < this.holeScore.length; i++) {
					outWrite = outWrite + ",";
					for (int j = 0; j < this.holeScore[i].fairwayWood.length; j++) {
						switch (this.holeScore[i].fairwayWood[j]) {
						case 0:
							outWrite = outWrite + "-";
							break;
						case 1:
							outWrite = outWrite + "G";
							break;
						case 2:
							outWrite = outWrite + "M";
							break;
						case 3:
							outWrite = outWrite + "B";
							break;
						}
					}
				}
				pw.println(outWrite);
			}

			if (this.holeScore[0].utility != null) {
				outWrite = "Utility";
				for (int i = 0; i < this.holeScore.length; i++) {
					outWrite = outWrite + ",";
					for (int j = 0; j < this.holeScore[i].utility.length; j++) {
						switch (this.holeScore[i].utility[j]) {
						case 0:
							outWrite = outWrite + "-";
							break;
						case 1:
							outWrite = outWrite + "G";
							break;
						case 2:
							outWrite = outWrite + "M";
							break;
						case 3:
							outWrite = outWrite + "B";
							break;
						}
					}
				}
				pw.println(outWrite);
			}

			outWrite = "FairwayKeep";
			for (int i = 0; i < this.holeScore.length; i++) {
				// 0 is written as '-', which the parser maps back to 0 because it tests only for Y
				// and N.
				switch (this.holeScore[i].fairwayKeep) {
				case 0:
					outWrite = outWrite + ",-";
					break;
				case 1:
					outWrite = outWrite + ",Y";
					break;
				case 2:
					outWrite = outWrite + ",N";
					break;
				}
			}
			pw.println(outWrite);

			outWrite = "TeeShotOB";
			for (int i = 0; i < this.holeScore.length; i++) {
				outWrite = outWrite + "," + this.holeScore[i].teeShotOB;
			}
			pw.println(outWrite);

			outWrite = "OtherOB";
			for (int i = 0; i < this.holeScore.length; i++) {
				outWrite = outWrite + "," + this.holeScore[i].otherOB;
			}
			pw.println(outWrite);

			outWrite = "OB";
			for (int i = 0; i < this.holeScore.length; i++) {
				outWrite = outWrite + "," + this.holeScore[i].OB;
			}
			pw.println(outWrite);

			outWrite = "Penalty";
			for (int i = 0; i < this.holeScore.length; i++) {
				outWrite = outWrite + "," + this.holeScore[i].penalty;
			}
			pw.println(outWrite);

			outWrite = "GuardBanker";
			for (int i = 0; i < this.holeScore.length; i++) {
				// Booleans are written as Y or N, and the parser reads back true only for a
				// leading Y.
				if (this.holeScore[i].guardBanker) {
					outWrite = outWrite + ",Y";
				} else {
					outWrite = outWrite + ",N";
				}
			}
			pw.println(outWrite);

			outWrite = "SandSave";
			for (int i = 0; i < this.holeScore.length; i++) {
				if (this.holeScore[i].sandSave) {
					outWrite = outWrite + ",Y";
				} else {
					outWrite = outWrite + ",N";
				}
			}
			pw.println(outWrite);

			outWrite = "FairwayBanker";
			for (int i = 0; i < this.holeScore.length; i++) {
				if (this.holeScore[i].fairwayBanker) {
					outWrite = outWrite + ",Y";
				} else {
					outWrite = outWrite + ",N";
				}
			}
			pw.println(outWrite);

			pw.close();
			// PrintWriter records write failures in an error flag instead of throwing, so
			// checkError is read after close to turn a failure into an IOException.
			if (pw.checkError()) throw new IOException("cannot write " + fileName);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
