/*
 * Builds text report sections from arrays of GolfScore rounds, after helpers load the rounds and
 * narrow them down. GSDir2GolfScoreList and GSDirList2GolfScoreList read the .gs files of one or
 * more directories into a sorted array; dateFilter, courseFilter and gcgtFilter return a new array
 * of the rounds that pass, in input order. The osl methods then turn a round array and a holeType
 * selector into lines of text, mostly a title, a column header and comma-separated rows of
 * percentages or averages built from GolfScore's count matrices and totals, with int2str and
 * float2str padding the numbers into fixed-width columns. The osl*HalfModule methods serve
 * holeType below 50 and the osl*HoleModule methods 50 and above, and oslStroke, oslParOn,
 * oslPenalty and oslHit choose between them. The class has no fields, so calls share no state.
 */
import java.io.File;

public class GolfScoreHackerLib {

    /**
     * Right-aligns n in a field of width unit, padding with spaces for units 2 and 3; any other
     * unit returns the bare digits. Example: int2str(7,3) gives "  7" and int2str(12,3) gives "
     * 12". Numbers wider than the field are kept whole, and a negative passes the n<10 test, so -5
     * with unit 2 becomes " -5".
     */
    public static String int2str(int n, int unit){
	String s;
	if(unit == 2){
	    if(n < 10){
		s = " " + n;
	    } else {
		s = "" + n;
	    }
	} else if(unit == 3){
	    if(n < 10){
		s = "  " + n;
	    } else if(n < 100){
		s = " " + n;
	    } else {
		s = "" + n;
	    }
	} else {
	    s = "" + n;
	}
	return s;
    }

    /**
     * Formats f with dig decimals and right-aligns the integer part to at least mn characters. It
     * scales |f| by 10^(dig+1), truncates, then rounds half up on that one extra digit. Example:
     * float2str(0.125f,3,2) gives n=125; the last digit is 5, so n becomes 13, num is "13" and the
     * result is "  0.13".
     */
    public static String float2str(float f, int mn, int dig){
	String ret,num;
	int basicT=10,n,i,startI;
	// basicT ends as 10^(dig+1), one power above the kept decimals, e.g. 1000 for dig=2, so dig
	// must stay at 8 or less for it to fit in an int.
	for(i=0;i<dig;i++)basicT *= 10;
	// The sign is set aside here and restored at the end; the cast truncates toward zero, so only
	// the one extra digit decides the rounding.
	n = (int)(Math.abs(f) * (float)basicT);
	// round on the extra digit
	if(n % 10 < 5){
	    n = n / 10;
	} else {
	    n = (n+10) / 10;
	}
	num = n + "";
	// startI is the number of integer digits in num; zero or less means |f| rounded to below 1.
	startI = num.length() - dig;
	ret = "";
	// Padding makes the integer part at least mn characters wide; an integer part longer than mn
	// is kept whole rather than cut.
	if(startI > 0){
	    for(i=startI;i<mn;i++) ret += " ";
	    ret += num.substring(0,startI);
	} else {
	    // Below 1 the integer part is mn-1 spaces and a single 0, so the width still comes to mn.
	    for(i=0;i<mn-1;i++) ret += " ";
	    ret += "0";
	}
	ret += ".";
	// When num has fewer digits than dig, zeros fill the gap after the point and startI climbs to
	// 0, so the substring below takes all of num. Example: dig=2 and n=5 give startI=-1 and
	// "0.05".
	for(;startI<0;startI++){
	    ret += "0";
	}
	ret += num.substring(startI,num.length());
	// A negative value that does not round to zero gets its '-' in the last padding column: " -0.25".
	if(f < 0 && n > 0){ i = ret.lastIndexOf(' '); ret = ret.substring(0,Math.max(i,0)) + "-" + ret.substring(i+1); }
	// When the integer part has no padding space, lastIndexOf returns -1, Math.max keeps nothing
	// before the '-', and substring(0) keeps all digits: -12.5 with mn=2 and dig=1 gives "-12.5".
	return ret;
    }

    /**
     * Prints each line of a report section on its own line on standard output; a null entry prints
     * as "null".
     */
    public static void printSL(String sl[]){
	for(int i=0;i<sl.length;i++){System.out.println(sl[i]);}
    }

    /**
     * Reads the start of a date argument split on '-'. A string with no '-' is parsed whole; if
     * the piece after the first '-' is shorter than two characters the whole string is parsed as
     * one date; otherwise the first piece is the start. Pieces after the second are not read.
     */
    public static int getStartDate(String dateStr){
	int ret = 0;
	String dateStrArray[] = dateStr.split("-");
	if(dateStrArray.length == 1){
	    ret = GolfScore.datestr2dateint(dateStr);
	} else {
	    if(dateStrArray[1].length() < 2){
		ret = GolfScore.datestr2dateint(dateStr);
	    } else {
		ret = GolfScore.datestr2dateint(dateStrArray[0]);
	    }
	}
	return ret;
    }

    /**
     * Mirror of getStartDate that takes the piece after the first '-' as the end, so a string that
     * getStartDate parses whole yields the same value here and the pair describes a single date.
     */
    public static int getEndDate(String dateStr){
	int ret = 0;
	String dateStrArray[] = dateStr.split("-");
	if(dateStrArray.length == 1){
	    ret = GolfScore.datestr2dateint(dateStr);
	} else {
	    if(dateStrArray[1].length() < 2){
		ret = GolfScore.datestr2dateint(dateStr);
	    } else {
		ret = GolfScore.datestr2dateint(dateStrArray[1]);
	    }
	}
	return ret;
    }

    /**
     * Scans backward from the last character for a '.', stopping at index 1 at the latest, then
     * compares everything after that position with ext exactly and case-sensitively. Example:
     * "r1.gs" finds the dot at 2 and compares "gs", so ext is passed without its dot.
     */
    public static boolean checkExt(String fileName,String ext){
	boolean ret = false;
	String dot = ".";
	int i=0;
	for(i=fileName.length()-1;i>0;i--){
	    if(dot.indexOf(fileName.charAt(i)) >= 0){
		break;
	    }
	}
	if(fileName.substring(i+1).equals(ext)){
	    ret = true;
	}
	return ret;
    }

    public static GolfScore[] GSDir2GolfScoreList(String dirStr) {
        File dir = new File(dirStr);
	// File.list returns null when the path is not a directory or cannot be read; the method then
	// returns null rather than an empty array.
	String[] files = dir.list();
	if(files == null) return null;
	GolfScore[] gs1 = null;
	int n=0,i=0;
	// A counting pass sizes the array exactly so the filling pass below can write without growing
	// it; both passes must use the same checkExt test. No matching files gives an empty array.
	for(int j=0;j<files.length;j++){if(checkExt(files[j],"gs")){n++;}}
	gs1 = new GolfScore[n];
	for(int j=0;j<files.length;j++){
	    if(checkExt(files[j],"gs")){
		// Each GolfScore is built from the directory and file name joined with '/'.
		gs1[i] = new GolfScore(dirStr+"/"+files[j]);
		i++;
	    }
	}
	GolfScore.sort(gs1);
	return gs1;
    }

    /**
     * Concatenates the rounds of every readable directory and sorts the merged array, since
     * separately sorted parts laid end to end are not in one overall order. Directories that
     * return null are skipped; if none is readable, or the list is empty, the result is null.
     */
    public static GolfScore[] GSDirList2GolfScoreList( String dirStrList[]) {
	GolfScore[] gs1 = null;
	GolfScore[] gs2 = null;
	for(int i=0;i<dirStrList.length;i++){
	    gs2 = GSDir2GolfScoreList(dirStrList[i]);
	    if(gs2 != null){
		// The first readable directory's array is taken as is, without a copy; later ones are
		// appended through a new array sized to both lengths.
		if(gs1 == null){gs1=gs2;continue;}
		GolfScore[] tmp = new GolfScore[gs1.length + gs2.length];
		int m = 0;
		for(int j=0;j<gs1.length;j++){
		    tmp[m] = gs1[j]; m++;
		}
		for(int j=0;j<gs2.length;j++){
		    tmp[m] = gs2[j]; m++;
		}
		gs1 = tmp;
	    }
	}
	if (gs1 != null) GolfScore.sort(gs1);
	return gs1;
    }

    /**
     * Two modes chosen by the last digit of both bounds. When both are multiples of 10, a date
     * passes if it is at least startDate and its value with the last digit dropped is at most
     * endDate's. Otherwise only startDate == endDate == date passes, so a mixed pair with
     * different bounds matches nothing.
     */
    public static boolean checkDate(int startDate,int endDate,int date){
	boolean ret = false;
	if(startDate % 10 == 0 && endDate % 10 == 0){
	    // Example: startDate 100, endDate 200: date 205 passes, since 100<=205 and 20>=20, while
	    // date 210 fails, since 21>20.
	    if(startDate <= date && endDate / 10 >= date / 10){
		ret = true;
	    } else {
		ret = false;
	    }
	} else {
	    if(startDate == endDate && startDate == date){
		ret = true;
	    }
	}
	return ret;
    }

    /**
     * Returns the rounds whose date passes checkDate, in input order. The first pass counts and
     * the second fills, so both must call checkDate with the same arguments or the array would be
     * left short or overrun.
     */
    public static GolfScore[] dateFilter(int startDate,int endDate,GolfScore gs[]){
	int i,n=0,m=0;
	GolfScore gs2[] = null;
	for(i=0;i<gs.length;i++){
	    if(checkDate(startDate,endDate,gs[i].date)){
		n++;
	    }
	}
	gs2 = new GolfScore[n];
	for(i=0;i<gs.length;i++){
	    if(checkDate(startDate,endDate,gs[i].date)){
		gs2[m] = gs[i];
		m++;
	    }
	}
	return gs2;
    }

    /**
     * Keeps the rounds that list the given course in any entry of their course array, in input
     * order. course must not be null, since equals is called on it.
     */
    public static GolfScore[] courseFilter(String course,GolfScore gs[]){
	int i,j,n=0,m=0;
	GolfScore gs2[] = null;

	for(i=0;i<gs.length;i++){
	    for(j=0;j<gs[i].course.length;j++){
		if(course.equals(gs[i].course[j])){
		    n++;
		    // The break counts a round once even if the course appears in it twice, which keeps
		    // this count equal to the number of slots the second pass fills.
		    break;
		}
	    }
	}
	gs2 = new GolfScore[n];
	for(i=0;i<gs.length;i++){
	    for(j=0;j<gs[i].course.length;j++){
		if(course.equals(gs[i].course[j])){
		    gs2[m] = gs[i];
		    m++;
		    break;
		}
	    }
	}
	return gs2;
    }

    /**
     * Null gc, g or t acts as a wildcard. A non-null gc that differs from the round's golfCourse
     * rejects the round before green and tee are checked; otherwise each non-null green or tee
     * must equal the round's value. Example: gc null, g "A", t null accepts every round whose
     * green is "A".
     */
    public static boolean checkGcgt(String gc,String g,String t,GolfScore g2){
	boolean ret = false;
	// equals is called on the argument, never on the round's field, so a round with a null
	// golfCourse, green or tee is simply rejected.
	if(gc != null && !gc.equals(g2.golfCourse)) {
	    ret = false;
	} else if(g == null && t == null){
	    ret = true;
	} else if(g != null && t == null){
	    if(g.equals(g2.green)){
		ret = true;
	    } else {
		ret = false;
	    }
	} else if(g == null && t != null){
	    if(t.equals(g2.tee)){
		ret = true;
	    } else {
		ret = false;
	    }
	} else {
	    if(g.equals(g2.green) && t.equals(g2.tee)){
		ret = true;
	    } else {
		ret = false;
	    }
	}
	return ret;
    }

    /**
     * Same count-then-fill filter as dateFilter, keeping the rounds that checkGcgt accepts, in
     * input order.
     */
    public static GolfScore[] gcgtFilter(String gc,String g,String t,GolfScore gs[]){
	int i,n=0,m=0;
	GolfScore gs2[] = null;

	for(i=0;i<gs.length;i++){
	    if(checkGcgt(gc,g,t,gs[i])){
		n++;
	    }
	}
	gs2 = new GolfScore[n];
	for(i=0;i<gs.length;i++){
	    if(checkGcgt(gc,g,t,gs[i])){
		gs2[m] = gs[i];
		m++;
	    }
	}
	return gs2;
    }

    /**
     * Returns three lines: the date or date range, the number of rounds in gs (half rounds
     * included) and the extra-nine count from GolfScore.
     */
    public static String[] oslHeader(int startDate,int endDate,GolfScore gs[]){
	String a[] = new String[3];
	// A single date uses format 0 when its last digit is 0 and format 1 otherwise; a range always
	// prints both ends with format 0.
	if(startDate == endDate) {
	    if(startDate % 10 == 0){
		a[0] = "Date: " + GolfScore.dateint2datestr(startDate,0);
	    } else {
		a[0] = "Date: " + GolfScore.dateint2datestr(startDate,1);
	    }
	} else {
	    a[0] = "Date: " + GolfScore.dateint2datestr(startDate,0) + "-" + GolfScore.dateint2datestr(endDate,0);
	}
	a[1] = "RoundTimes: " + gs.length;
	a[2] = "Extra9Times: " + GolfScore.getExtra9Times(gs);
	return a;
    }

    /**
     * One line holding GolfScore.getHdcp for the chosen holeType, with one decimal and an integer
     * part at least two characters wide.
     */
    public static String[] oslHdcp(GolfScore gs[],int holeType){
	String a[] = new String[1];
	float f = GolfScore.getHdcp(gs,holeType);
	a[0] = "HDCP: " + float2str(f,2,1);
	return a;
    }

    /**
     * One row per round after the title and column header, with column groups labelled fnt, bck,
     * total and ext in the header filled from segment arguments 1, 2, 0 and 3, then the controlled
     * score, course rate and their difference.
     */
    public static String[] oslScoreLog(GolfScore[] gs,int holeType){
	String a[] = new String[gs.length+2];
	// The value from getTmpHdcp is computed once over all rounds and passed to every round's
	// getControlledScore, so each row depends on the whole array, not just its own round.
	float f = GolfScore.getTmpHdcp(gs,holeType);

	String header = "date            fnt pat ap pa yd lo shot  bck pat ap pa yd lo shot  total pat ap pa yd lo shot  ext pat ap pa yd lo shot  ctlsc rate hdcp";
	a[0] = "Score Log";
	a[1] = header;

	for(int i=0;i<gs.length;i++){

	    String s = GolfScore.dateint2datestr(gs[i].getDate(),2);
	    s = s + "     ";
	    int sc = gs[i].getTotalScore(1);
	    s = s + int2str(sc,2) + "  ";
	    int pat = gs[i].getTotalPat(1);
	    s = s + int2str(pat,2) + " ";
	    int api = gs[i].getTotalApproachScore(1);
	    s = s + int2str(api,2) + " ";
	    s = s + int2str(pat+api,2) + " ";
	    // The yard total is scaled by 10 and divided by 9 in integer arithmetic, so fractions are
	    // dropped: a total of 27 prints as 30.
	    s = s + int2str(gs[i].getTotalApproachYard(1)*10/9,2) + "  ";
	    // The long-on count is appended without padding here, unlike the total group, so a
	    // two-digit count widens the row by one.
	    s = s + gs[i].getTotalLongOn(1) + "  ";
	    // The shot column is what remains after putts and approach strokes: score minus pat minus
	    // approach.
	    s = s + int2str((sc-pat-api),2) + "    ";

	    sc = gs[i].getTotalScore(2);
	    s = s + int2str(sc,2) + "  ";
	    pat = gs[i].getTotalPat(2);
	    s = s + int2str(pat,2) + " ";
	    api = gs[i].getTotalApproachScore(2);
	    s = s + int2str(api,2) + " ";
	    s = s + int2str(pat+api,2) + " ";
	    s = s + int2str(gs[i].getTotalApproachYard(2)*10/9,2) + "  ";
	    s = s + gs[i].getTotalLongOn(2) + "  ";
	    s = s + int2str((sc-pat-api),2) + "     ";

	    sc = gs[i].getTotalScore(0);
	    s = s + int2str(sc,3) + "  ";
	    pat = gs[i].getTotalPat(0);
	    s = s + int2str(pat,2) + " ";
	    api = gs[i].getTotalApproachScore(0);
	    s = s + int2str(api,2) + " ";
	    s = s + int2str(pat+api,2) + " ";
	    // The total group covers eighteen holes, so its yard total is divided by 18 instead of 9.
	    s = s + int2str(gs[i].getTotalApproachYard(0)*10/18,2) + " ";
	    s = s + int2str(gs[i].getTotalLongOn(0),2) + "  ";
	    s = s + int2str((sc-pat-api),2);

	    if(gs[i].haveExtra9()){
		s = s + "    ";
		sc = gs[i].getTotalScore(3);
		s = s + int2str(sc,2) + "  ";
		pat = gs[i].getTotalPat(3);
		s = s + int2str(pat,2) + " ";
		api = gs[i].getTotalApproachScore(3);
		s = s + int2str(api,2) + " ";
		s = s + int2str(pat+api,2) + " ";
		s = s + int2str(gs[i].getTotalApproachYard(3)*10/9,2) + "  ";
		s = s + gs[i].getTotalLongOn(3) + "  ";
		s = s + int2str((sc-pat-api),2);
	    } else {
		// Rounds without an extra nine get 26 spaces, the width of the extra group when its
		// long-on count has one digit, so the control-score columns stay aligned.
		s = s + "                          ";
	    }
	    s = s + "   ";
	    float cs = gs[i].getControlledScore(f,holeType);
	    s = s + float2str(cs,3,1) + " ";
	    float cr = gs[i].getCourseRate(holeType);
	    s = s + float2str(cr,2,1) + " ";
	    // The last column is the controlled score minus the course rate, printed with one decimal.
	    s = s + float2str((cs-cr),2,1);
	    a[i+2] = s;
	}
	return a;
    }

    /**
     * Lists each nine as its own row: the front nine of every round, then the back nine unless the
     * round is a half, then the extra nine when the round has one, each followed by golf course,
     * course name, green and tee.
     */
    public static String[] oslScoreLogHalf(GolfScore[] gs,int holeType){
	// The array is sized for the most rows possible, three per round plus two, and trimmed at the
	// end.
	String a[] = new String[gs.length*3+2];

	String header = "date            scr pat ap pa yd lo shot  GolfCourse Course Green Tee";
	a[0] = "Score Log Half";
	a[1] = header;
	int index = 2;
	for(int i=0;i<gs.length;i++){
	    String s = GolfScore.dateint2datestr(gs[i].getDate(),2);
	    s = s + "     ";
	    int sc = gs[i].getTotalScore(1);
	    s = s + int2str(sc,2) + "  ";
	    int pat = gs[i].getTotalPat(1);
	    s = s + int2str(pat,2) + " ";
	    int api = gs[i].getTotalApproachScore(1);
	    s = s + int2str(api,2) + " ";
	    s = s + int2str(pat+api,2) + " ";
	    s = s + int2str(gs[i].getTotalApproachYard(1)*10/9,2) + "  ";
	    s = s + gs[i].getTotalLongOn(1) + "  ";
	    s = s + int2str((sc-pat-api),2) + "    ";
	    s = s + gs[i].golfCourse + "  ";
	    // Each nine reads its own course entry: course[0] for the front, course[1] for the back
	    // and course[2] for the extra nine.
	    s = s + gs[i].course[0] + "  ";
	    s = s + gs[i].green + "  ";
	    s = s + gs[i].tee;
	    a[index] = s;
	    index++;

	    if(!gs[i].isHalf()){
		s = GolfScore.dateint2datestr(gs[i].getDate(),2);
		s = s + "     ";
		sc = gs[i].getTotalScore(2);
		s = s + int2str(sc,2) + "  ";
		pat = gs[i].getTotalPat(2);
		s = s + int2str(pat,2) + " ";
		api = gs[i].getTotalApproachScore(2);
		s = s + int2str(api,2) + " ";
		s = s + int2str(pat+api,2) + " ";
		s = s + int2str(gs[i].getTotalApproachYard(2)*10/9,2) + "  ";
		s = s + gs[i].getTotalLongOn(2) + "  ";
		s = s + int2str((sc-pat-api),2) + "    ";
		s = s + gs[i].golfCourse + "  ";
		s = s + gs[i].course[1] + "  ";
		s = s + gs[i].green + "  ";
		s = s + gs[i].tee;
		a[index] = s;
		index++;
	    }
	    if(gs[i].haveExtra9()){
		s = GolfScore.dateint2datestr(gs[i].getDate(),2);
		s = s + "     ";
		sc = gs[i].getTotalScore(3);
		s = s + int2str(sc,2) + "  ";
		pat = gs[i].getTotalPat(3);
		s = s + int2str(pat,2) + " ";
		api = gs[i].getTotalApproachScore(3);
		s = s + int2str(api,2) + " ";
		s = s + int2str(pat+api,2) + " ";
		s = s + int2str(gs[i].getTotalApproachYard(3)*10/9,2) + "  ";
		s = s + gs[i].getTotalLongOn(3) + "  ";
		s = s + int2str((sc-pat-api),2) + "    ";
		s = s + gs[i].golfCourse + "  ";
		s = s + gs[i].course[2] + "  ";
		s = s + gs[i].green + "  ";
		s = s + gs[i].tee;
		a[index] = s;
		index++;
	    }
	}
	// index is the number of rows written. Example: two rounds, one half and one full with an
	// extra nine, give 2+1+3 = 6 lines out of the 8 allocated.
	String ret[] = new String[index];
	for(int i=0;i<index;i++) ret[i]=a[i];
	return ret;
    }

    /**
     * getBestWorstArray is read as date and value pairs: even indices hold a date passed to
     * dateint2datestr and the following odd index holds its value, covering indices 0 to 15.
     */
    public static String[] oslBestWorst(GolfScore gs[],int holeType){
	int a[] = GolfScore.getBestWorstArray(gs,holeType);
	String b[] = null;
	switch (holeType) {
	// holeType 0 and 4 print all eight best and worst lines; every other holeType prints only the
	// four half lines from pairs 4-7 and 12-15.
	case 0:
	case 4:
	    b = new String[9];
	    b[0] = "Best Worst Analyze";
	    b[1] = "BestScore," + GolfScore.dateint2datestr(a[0],2) + "," + a[1];
	    b[2] = "BestPat," + GolfScore.dateint2datestr(a[2],2) + "," + a[3];
	    b[3] = "BestHalf," + GolfScore.dateint2datestr(a[4],2) + "," + a[5];
	    b[4] = "BestHalfPat," + GolfScore.dateint2datestr(a[6],2) + "," + a[7];
	    b[5] = "WorstScore," + GolfScore.dateint2datestr(a[8],2) + "," + a[9];
	    b[6] = "WorstPat," + GolfScore.dateint2datestr(a[10],2) + "," + a[11];
	    b[7] = "WorstHalf," + GolfScore.dateint2datestr(a[12],2) + "," + a[13];
	    b[8] = "WorstHalfPat," + GolfScore.dateint2datestr(a[14],2) + "," + a[15];
	    break;
	case 1:
	case 2:
	case 3:
	default:
	    b = new String[5];
	    b[0] = "Best Worst Analyze";
	    b[1] = "BestHalf," + GolfScore.dateint2datestr(a[4],2) + "," + a[5];
	    b[2] = "BestHalfPat," + GolfScore.dateint2datestr(a[6],2) + "," + a[7];
	    b[3] = "WorstHalf," + GolfScore.dateint2datestr(a[12],2) + "," + a[13];
	    b[4] = "WorstHalfPat," + GolfScore.dateint2datestr(a[14],2) + "," + a[15];
	    break;
	}
	return b;
    }

    // holeType
    // 0:total 1:front9 2:back9 3:extra9 4:total with extra9
    // 10:halfTotal 14:halfTotal with extra9
    public static String[] oslScoreAverageModule(GolfScore gs[],int holeType){
	// Seven average lines for one grouping, each a GolfScore total divided by t, the number of
	// units played in that grouping. holes only scales the yard line; an unknown holeType returns
	// null.
	float t;
	int holes;
	String a[] = new String[7];
	String header;
	float sc;
	switch (holeType){
	case 0:
	    header = "Total";
	    holes = 18;
	    // A half round has no eighteen-hole total, so halves are taken out of the round count.
	    t = gs.length - GolfScore.getHalfTimes(gs);
	    break;
	case 1:
	    header = "front9";
	    holes = 9;
	    // Every round has a front nine, so all rounds count.
	    t = gs.length;
	    break;
	case 2:
	    header = "back9";
	    holes = 9;
	    t = gs.length - GolfScore.getHalfTimes(gs);
	    break;
	case 3:
	    header = "extra9";
	    holes = 9;
	    t = GolfScore.getExtra9Times(gs);
	    break;
	case 4:
	    header = "Total";
	    holes = 18;
	    // An extra nine counts as half an eighteen. Example: 10 rounds, 2 halves and 4 extra nines
	    // give t = 8 + 2 = 10. The division by 2.0 is done in floating point, so an odd count
	    // keeps its half.
	    t = (float)(gs.length - GolfScore.getHalfTimes(gs)) + (float)(GolfScore.getExtra9Times(gs)/2.0);
	    break;
	case 10:
	    header = "HalfTotal";
	    holes = 9;
	    t = 0;
	    // Counts nines: one per half round and two per full round, so 10 rounds with 2 halves give
	    // t = 18.
	    for(int i=0;i<gs.length;i++){
		if(gs[i].isHalf()){
		    t = t + 1;
		} else {
		    t = t + 2;
		}
	    }
	    break;
	case 14:
	    header = "HalfTotal";
	    holes = 9;
	    t = 0;
	    for(int i=0;i<gs.length;i++){
		// As case 10, but a full round with an extra nine counts three nines; a half round counts
		// one whether or not it has an extra nine.
		if(gs[i].isHalf()){
		    t = t + 1;
		} else if(gs[i].haveExtra9()){
		    t = t + 3;
		} else {
		    t = t + 2;
		}
	    }
	    break;
	default:
	    return null;
	}
	int score = GolfScore.getTotalScoreTotal(gs,holeType);
	// t is a float, so each line is a floating-point average rather than an integer quotient.
	sc = score / t;
	a[0] = header+"Score,"+float2str(sc,1,2);
	int pat = GolfScore.getTotalPatTotal(gs,holeType);
	sc = pat / t;
	a[1] = header+"Pat,"+float2str(sc,1,2);
	int api = GolfScore.getTotalApproachScoreTotal(gs,holeType);
	sc = api / t;
	a[2] = header+"Approach,"+float2str(sc,1,2);
	sc = (pat+api)/t;
	a[3] = header+"PatApproach,"+float2str(sc,1,2);
	// The yard total times 10 is divided by holes in integer arithmetic before the float division
	// by t, so that step drops its remainder: 100*10/9 gives 111.
	sc = GolfScore.getTotalApproachYardTotal(gs,holeType) * 10 / holes / t;
	a[4] = header+"ApproachYard,"+float2str(sc,1,2);
	sc = GolfScore.getTotalLongOnTotal(gs,holeType) / t;
	a[5] = header+"LongOn,"+float2str(sc,1,2);
	// The shot average uses the same score minus pat minus approach split as the score log.
	sc = (score - pat - api) / t;
	a[6] = header+"Shot,"+float2str(sc,1,2);
	return a;
    }

    /**
     * Joins several oslScoreAverageModule sections under one "Score Average" title, chosen by
     * holeType. Unsupported values return null.
     */
    public static String[] oslScoreAverage(GolfScore gs[],int holeType){
	String a1[] = null;
	String a2[] = null;
	String a3[] = null;
	String a4[] = null;
	String a5[] = null;
	String a[] = null;
	int size = 0;

	int extra9Times = GolfScore.getExtra9Times(gs);
	
	switch (holeType) {
	// holeType 0 gives front, back, eighteen-hole total and half-total sections.
	case 0:
	    
	    a1 = oslScoreAverageModule(gs,1);
	    size = a1.length;
	    a2 = oslScoreAverageModule(gs,2);
	    size = size + a2.length;
	    a3 = oslScoreAverageModule(gs,0);
	    size = size + a3.length;
	    a4 = oslScoreAverageModule(gs,10);
	    size = size + a4.length;
	    break;
	case 1:
	    a1 = oslScoreAverageModule(gs,1);
	    size = a1.length;
	    break;
	case 2:
	    a2 = oslScoreAverageModule(gs,2);
	    size = a2.length;
	    break;
	case 3:
	    a5 = oslScoreAverageModule(gs,3);
	    size = a5.length;
	    break;
	// holeType 4 uses the total that counts extra nines as halves and adds the extra-nine section
	// only when some round has an extra nine, because otherwise module 3 would divide by zero
	// rounds.
	case 4:
	    a1 = oslScoreAverageModule(gs,1);
	    size = a1.length;
	    a2 = oslScoreAverageModule(gs,2);
	    size = size + a2.length;
	    a3 = oslScoreAverageModule(gs,4);
	    size = size + a3.length;
	    if(extra9Times > 0){
		a5 = oslScoreAverageModule(gs,3);
		size = size + a5.length;
	    }
	    a4 = oslScoreAverageModule(gs,10);
	    size = size + a4.length;
	    break;
	case 10:
	    a4 = oslScoreAverageModule(gs,10);
	    size = a4.length;
	    break;
	default:
	    return a;
	}
	// size already holds the sum of all section lengths; one more slot is for the title.
	a = new String[size+1];
	a[0] = "Score Average";
	int index = 1;
	// Sections are copied in the fixed order front, back, total, extra nine, half total, whatever
	// order they were built in; sections not built stay null and are skipped.
	for(int i=0;i<5;i++){
	    String[] aa;
	    switch(i){
	    case 0: aa = a1; break;
	    case 1: aa = a2; break;
	    case 2: aa = a3; break;
	    case 3: aa = a5; break;
	    case 4:
	    default:aa = a4; i = 5; break;
	    }
	    if(aa == null) continue;
	    for(int j=0;j<aa.length;j++){
		a[index] = aa[j];
		index++;
	    }
	}
	return a;
    }

    public static String[] oslStrokeHalfModule(GolfScore gs[],int holeType){
	// Ten lines: title, column header and eight rows for relative scores from two or more under
	// par to four or more over, plus the average. Par columns show the share of holes in that par
	// group; the remaining columns show the share of holes played in each nine or in the total.
	String a[] = new String[10];
	// hole counts and strokes over par, grouped by par of the hole
	int tPar3 = 0;
	int tPar4 = 0;
	int tPar5 = 0;
	int vPar3 = 0;
	int vPar4 = 0;
	int vPar5 = 0;
	// strokes over par, grouped by half
	int tAll = 0;
	int tFront = 0;
	int tBack = 0;
	int tExtra = 0;
	int tTotal = 0;
	int t = 0;
	int kind = 0;

	int rounds = gs.length;
	int et = GolfScore.getExtra9Times(gs);
	int ht = GolfScore.getHalfTimes(gs);

	// Rows of parMatrix are hole pars and columns scores; the par counts depend on holeType, while
	// the per-nine matrix below is built from all rounds regardless of it.
	int parMatrix[][] = GolfScore.getStrokeParMatrixTotal(gs,holeType);
	// Row 1 of type2 feeds the front9 column, row 2 back9, row 3 extra9, row 0 the total for
	// holeType 0 and 10, and row 4 the total for holeType 4 and 14.
	int type2[][] = GolfScore.getStrokeHalfMatrixTotal(gs);

	// column index minus MAX_HOLE_PAR is the score relative to par
	for(int j=0;j<GolfScore.MAX_HOLE_SCORE+GolfScore.MAX_HOLE_PAR;j++){
	    // par3 and below
	    for(int p=0;p<4;p++){
		tPar3 = tPar3 + parMatrix[p][j];
		vPar3 = vPar3 + parMatrix[p][j] * (j - GolfScore.MAX_HOLE_PAR);
	    }
	    // par4
	    tPar4 = tPar4 + parMatrix[4][j];
	    vPar4 = vPar4 + parMatrix[4][j] * (j - GolfScore.MAX_HOLE_PAR);
	    // par5 and above
	    for(int p=5;p<GolfScore.MAX_HOLE_PAR+1;p++){
		tPar5 = tPar5 + parMatrix[p][j];
		vPar5 = vPar5 + parMatrix[p][j] * (j - GolfScore.MAX_HOLE_PAR);
	    }
	}

	// Each column count is weighted by its score relative to par, giving total strokes over par
	// per row for the Average line.
	for(int j=0;j<GolfScore.MAX_HOLE_SCORE+GolfScore.MAX_HOLE_PAR;j++){
	    tAll = tAll + (j-GolfScore.MAX_HOLE_PAR) * type2[0][j];
	    tFront = tFront + (j-GolfScore.MAX_HOLE_PAR) * type2[1][j];
	    tBack = tBack + (j-GolfScore.MAX_HOLE_PAR) * type2[2][j];
	    tExtra = tExtra + (j-GolfScore.MAX_HOLE_PAR) * type2[3][j];
	    tTotal = tTotal + (j-GolfScore.MAX_HOLE_PAR) * type2[4][j];
	} 
	a[0] = "Stroke Analyze";

	// Only 0 to 4 have their own header; 10 to 14 fall to the single total column, while their
	// values come from the switches below.
	switch (holeType){
	case 0:
	    a[1] = "       , Par3-,  Par4, Par5+,front9, back9, total";
	    break;
	case 1:
	    a[1] = "       , Par3-,  Par4, Par5+,front9";
	    break;
	case 2:
	    a[1] = "       , Par3-,  Par4, Par5+, back9";
	    break;
	case 3:
	    a[1] = "       , Par3-,  Par4, Par5+,extra9";
	    break;
	case 4:
	    a[1] = "       , Par3-,  Par4, Par5+,front9, back9,extra9, total";
	    break;
	default:
	    a[1] = "       , Par3-,  Par4, Par5+, total";
	    break;
	}

	// kind is the score relative to par; a[kind+4] puts eagle- at index 2 and Average at index 9,
	// filling the ten-line array.
	for(kind=-2;kind<6;kind++){
	    String header;
	    switch(kind) {
	    case -2: header = "eagle- ,"; break;
	    case -1: header = "birdie ,"; break;
	    case  0: header = "par    ,"; break;
	    case  1: header = "bogey  ,"; break;
	    case  2: header = "d.bogey,"; break;
	    case  3: header = "t.bogey,"; break;
	    case  4: header = "+4+    ,"; break;
	    case  5:
	    default: header = "Average,"; break;
	    }
	    // Columns below MAX_HOLE_PAR-1 are scores two or more under par, so they are summed into
	    // the eagle- share.
	    if(kind == -2){
		t = 0;
		for(int p=0;p<4;p++){
		    for(int j=0;j<GolfScore.MAX_HOLE_PAR-1;j++){
			t = t + parMatrix[p][j];
		    }
		}
		// Shares are percentages of the holes in the par group, so each par column sums to 100
		// over the seven count rows.
		header = header + float2str((float)(t/(float)tPar3*100.000),3,2) + ",";
		t = 0;
		for(int j=0;j<GolfScore.MAX_HOLE_PAR-1;j++){
		    t = t + parMatrix[4][j];
		}
		header = header + float2str((float)(t/(float)tPar4*100.000),3,2) + ",";
		t = 0;
		for(int p=5;p<GolfScore.MAX_HOLE_PAR+1;p++){
		    for(int j=0;j<GolfScore.MAX_HOLE_PAR-1;j++){
			t = t + parMatrix[p][j];
		    }
		}
		header = header + float2str((float)(t/(float)tPar5*100.000),3,2) + ",";
		switch (holeType){
		case 0:
		case 4:
		    t = 0;
		    for(int j=0;j<GolfScore.MAX_HOLE_PAR-1;j++){
			t = t + type2[1][j];
		    }
		    // Holes played in the front nine are nine per round, since every round has one: 10
		    // rounds give a denominator of 90.
		    header = header + float2str((float)(t/(float)rounds/9.00*100.00),3,2) + ",";
		    t = 0;
		    for(int j=0;j<GolfScore.MAX_HOLE_PAR-1;j++){
			t = t + type2[2][j];
		    }
		    // Half rounds have no back nine, so the back-nine denominator is (rounds-ht)*9.
		    header = header + float2str((float)(t/(float)(rounds-ht)/9.00*100.00),3,2) + ",";
		    if(holeType == 0){
			t = 0;
			for(int j=0;j<GolfScore.MAX_HOLE_PAR-1;j++){
			    t = t + type2[0][j];
			}
			// A half counts as half an eighteen in the total: 10 rounds with 2 halves give
			// (10-1)*18 = 162 holes.
			header = header + float2str((float)(t/((float)rounds-(float)(ht/2.00))/18.00*100.00),3,2);
		    } else {
			t = 0;
			for(int j=0;j<GolfScore.MAX_HOLE_PAR-1;j++){
			    t = t + type2[3][j];
			}
			header = header + float2str((float)(t/(float)et/9.00*100.00),3,2) + ",";
			t = 0;
			for(int j=0;j<GolfScore.MAX_HOLE_PAR-1;j++){
			    t = t + type2[4][j];
			}
			// With extra nines added as halves, 10 rounds, 2 halves and 4 extra nines give
			// (10-1+2)*18 = 198 holes, the same as 90+72+36 from the three nines.
			header = header + float2str((float)(t/((float)rounds-(float)(ht/2.00)+(float)(et/2.00))/18.00*100.00),3,2);
		    }
		    break;
		case 1:
		case 11:
		    t = 0;
		    for(int j=0;j<GolfScore.MAX_HOLE_PAR-1;j++){
			t = t + type2[1][j];
		    }
		    header = header + float2str((float)(t/(float)rounds/9.00*100.00),3,2);
		    break;
		case 2:
		case 12:
		    t = 0;
		    for(int j=0;j<GolfScore.MAX_HOLE_PAR-1;j++){
			t = t + type2[2][j];
		    }
		    header = header + float2str((float)(t/(float)(rounds-ht)/9.00*100.00),3,2);
		    break;
		case 3:
		case 13:
		    t = 0;
		    for(int j=0;j<GolfScore.MAX_HOLE_PAR-1;j++){
			t = t + type2[3][j];
		    }
		    header = header + float2str((float)(t/(float)et/9.00*100.00),3,2);
		    break;
		case 10:
		    t = 0;
		    for(int j=0;j<GolfScore.MAX_HOLE_PAR-1;j++){
			t = t + type2[0][j];
		    }
		    // holeType 10 counts nines, one per half and two per full round, so 10 rounds with 2
		    // halves give (20-2)*9 = 162 holes.
		    header = header + float2str((float)(t/(float)(rounds*2-ht)/9.00*100.00),3,2);
		    break;
		case 14:
		    t = 0;
		    for(int j=0;j<GolfScore.MAX_HOLE_PAR-1;j++){
			t = t + type2[4][j];
		    }
		    header = header + float2str((float)(t/(float)(rounds*2-ht+et)/9.00*100.00),3,2);
		    break;
		default: break;
		}
	    } else if(kind >= -1 && kind <= 3){
		t = 0;
		for(int p=0;p<4;p++){
		    t = t + parMatrix[p][(GolfScore.MAX_HOLE_PAR+kind)];
		}
		header = header + float2str((float)(t/(float)tPar3*100.000),3,2) + ",";
		t = parMatrix[4][(GolfScore.MAX_HOLE_PAR+kind)];
		header = header + float2str((float)(t/(float)tPar4*100.000),3,2) + ",";
		t = 0;
		for(int p=5;p<GolfScore.MAX_HOLE_PAR+1;p++){
		    t = t + parMatrix[p][(GolfScore.MAX_HOLE_PAR+kind)];
		}
		header = header + float2str((float)(t/(float)tPar5*100.000),3,2) + ",";
		switch (holeType){
		case 0:
		case 4:
		    t = type2[1][(GolfScore.MAX_HOLE_PAR+kind)];
		    header = header + float2str((float)(t/(float)rounds/9.00*100.00),3,2) + ",";
		    t = type2[2][(GolfScore.MAX_HOLE_PAR+kind)];
		    header = header + float2str((float)(t/(float)(rounds-ht)/9.00*100.00),3,2) + ",";
		    if(holeType == 0){
			t = type2[0][(GolfScore.MAX_HOLE_PAR+kind)];
			header = header + float2str((float)(t/((float)rounds-(float)(ht/2.00))/18.00*100.00),3,2);
		    } else {
			t = type2[3][(GolfScore.MAX_HOLE_PAR+kind)];
			header = header + float2str((float)(t/(float)et/9.00*100.00),3,2) + ",";
			t = type2[4][(GolfScore.MAX_HOLE_PAR+kind)];
			header = header + float2str((float)(t/((float)rounds-(float)ht/2.00+(float)et/2.00)/18.00*100.00),3,2);
		    }
		    break;
		case 1:
		case 11:
		    t = type2[1][(GolfScore.MAX_HOLE_PAR+kind)];
		    header = header + float2str((float)(t/(float)rounds/9.00*100.00),3,2);
		    break;
		case 2:
		case 12:
		    t = type2[2][(GolfScore.MAX_HOLE_PAR+kind)];
		    header = header + float2str((float)(t/(float)(rounds-ht)/9.00*100.00),3,2);
		    break;
		case 3:
		case 13:
		    t = type2[3][(GolfScore.MAX_HOLE_PAR+kind)];
		    header = header + float2str((float)(t/(float)et/9.00*100.00),3,2);
		    break;
		case 10:
		    t = type2[0][(GolfScore.MAX_HOLE_PAR+kind)];
		    header = header + float2str((float)(t/(float)(rounds*2-ht)/9.00*100.00),3,2);
		    break;
		case 14:
		    t = type2[4][(GolfScore.MAX_HOLE_PAR+kind)];
		    header = header + float2str((float)(t/(float)(rounds*2-ht+et)/9.00*100.00),3,2);
		    break;
		default: break;
		}
	    } else if( kind == 4){
		t = 0;
		for(int p=0;p<4;p++){
		    for(int j=GolfScore.MAX_HOLE_PAR+4;j<GolfScore.MAX_HOLE_SCORE+GolfScore.MAX_HOLE_PAR;j++){
			t = t + parMatrix[p][j];
		    }
		}
		header = header + float2str((float)(t/(float)tPar3*100.000),3,2) + ",";
		t = 0;
		for(int j=GolfScore.MAX_HOLE_PAR+4;j<GolfScore.MAX_HOLE_SCORE+GolfScore.MAX_HOLE_PAR;j++){
		    t = t + parMatrix[4][j];
		}
		header = header + float2str((float)(t/(float)tPar4*100.000),3,2) + ",";
		t = 0;
		for(int p=5;p<GolfScore.MAX_HOLE_PAR+1;p++){
		    for(int j=GolfScore.MAX_HOLE_PAR+4;j<GolfScore.MAX_HOLE_SCORE+GolfScore.MAX_HOLE_PAR;j++){
			t = t + parMatrix[p][j];
		    }
		}
		header = header + float2str((float)(t/(float)tPar5*100.000),3,2) + ",";
		switch (holeType){
		case 0:
		case 4:
		    t = 0;
		    for(int j=GolfScore.MAX_HOLE_PAR+4;j<GolfScore.MAX_HOLE_SCORE+GolfScore.MAX_HOLE_PAR;j++){
			t = t + type2[1][j];
		    }
		    header = header + float2str((float)(t/(float)rounds/9.00*100.00),3,2) + ",";
		    t = 0;
		    for(int j=GolfScore.MAX_HOLE_PAR+4;j<GolfScore.MAX_HOLE_SCORE+GolfScore.MAX_HOLE_PAR;j++){
			t = t + type2[2][j];
		    }
		    header = header + float2str((float)(t/(float)(rounds-ht)/9.00*100.00),3,2) + ",";
		    if(holeType == 0){
			t = 0;
			for(int j=GolfScore.MAX_HOLE_PAR+4;j<GolfScore.MAX_HOLE_SCORE+GolfScore.MAX_HOLE_PAR;j++){
			    t = t + type2[0][j];
			}
			header = header + float2str((float)(t/((float)rounds-(float)(ht/2.00))/18.00*100.00),3,2);
		    } else {
			t = 0;
			for(int j=GolfScore.MAX_HOLE_PAR+4;j<GolfScore.MAX_HOLE_SCORE+GolfScore.MAX_HOLE_PAR;j++){
			    t = t + type2[3][j];
			}
			header = header + float2str((float)(t/(float)et/9.00*100.00),3,2) + ",";
			t = 0;
			for(int j=GolfScore.MAX_HOLE_PAR+4;j<GolfScore.MAX_HOLE_SCORE+GolfScore.MAX_HOLE_PAR;j++){
			    t = t + type2[4][j];
			}
			header = header + float2str((float)(t/((float)rounds-(float)ht/2.00+(float)et/2.00)/18.00*100.00),3,2);
		    }
		    break;
		case 1:
		case 11:
		    t = 0;
		    for(int j=GolfScore.MAX_HOLE_PAR+4;j<GolfScore.MAX_HOLE_SCORE+GolfScore.MAX_HOLE_PAR;j++){
			t = t + type2[1][j];
		    }
		    header = header + float2str((float)(t/(float)rounds/9.00*100.00),3,2);
		    break;
		case 2:
		case 12:
		    t = 0;
		    for(int j=GolfScore.MAX_HOLE_PAR+4;j<GolfScore.MAX_HOLE_SCORE+GolfScore.MAX_HOLE_PAR;j++){
			t = t + type2[2][j];
		    }
		    header = header + float2str((float)(t/(float)(rounds-ht)/9.00*100.00),3,2);
		    break;
		case 3:
		case 13:
		    t = 0;
		    for(int j=GolfScore.MAX_HOLE_PAR+4;j<GolfScore.MAX_HOLE_SCORE+GolfScore.MAX_HOLE_PAR;j++){
			t = t + type2[3][j];
		    }
		    header = header + float2str((float)(t/(float)et/9.00*100.00),3,2);
		    break;
		case 10:
		    t = 0;
		    for(int j=GolfScore.MAX_HOLE_PAR+4;j<GolfScore.MAX_HOLE_SCORE+GolfScore.MAX_HOLE_PAR;j++){
			t = t + type2[0][j];
		    }
		    header = header + float2str((float)(t/(float)(rounds*2-ht)/9.00*100.00),3,2);
		    break;
		case 14:
		    t = 0;
		    for(int j=GolfScore.MAX_HOLE_PAR+4;j<GolfScore.MAX_HOLE_SCORE+GolfScore.MAX_HOLE_PAR;j++){
			t = t + type2[4][j];
		    }
		    header = header + float2str((float)(t/(float)(rounds*2-ht+et)/9.00*100.00),3,2);
		    break;
		default: break;
		}
	    } else if( kind == 5){
		header = header + float2str((float)vPar3/tPar3,3,2) + ",";
		header = header + float2str((float)vPar4/tPar4,3,2) + ",";
		header = header + float2str((float)vPar5/tPar5,3,2) + ",";
		switch (holeType){
		case 0:
		case 4:
		    header = header + float2str((float)(tFront/(float)rounds/9.00),3,2) + ",";
		    header = header + float2str((float)(tBack/(float)(rounds-ht)/9.00),3,2) + ",";
		    if(holeType == 0){
			header = header + float2str((float)(tAll/((float)rounds-(float)(ht/2.00))/18.00),3,2);
		    } else {
			header = header + float2str((float)(tExtra/(float)et/9.00),3,2) + ",";
			header = header + float2str((float)(tTotal/((float)rounds-(float)ht/2.00+(float)et/2.00)/18.00),3,2);
		    }
		    break;
		case 1:
		case 11:
		    header = header + float2str((float)(tFront/(float)rounds/9.00),3,2);
		    break;
		case 2:
		case 12:
		    header = header + float2str((float)(tBack/(float)(rounds-ht)/9.00),3,2);
		    break;
		case 3:
		case 13:
		    header = header + float2str((float)(tExtra/(float)et/9.00),3,2);
		    break;
		case 10:
		    header = header + float2str((float)(tAll/(float)(rounds*2-ht)/9.00),3,2);
		    break;
		case 14:
		    header = header + float2str((float)(tTotal/(float)(rounds*2-ht+et)/9.00),3,2);
		    break;
		default: break;
		}
	    }
	    a[kind+4] = header;
	}
	return a;
    }

    // holeType
    // 50: first 18 holes
    // 51: front9 only
    // 52: back9 only
    // 53: from hole 19 to last
    // 54: all holes, when there are 18 or more
    // 100+n: hole index n only
    public static String[] oslStrokeHoleModule(GolfScore gs[],int holeType){
	// Per-hole version of the stroke table: one column per hole index in the chosen range, read
	// from getStrokeHoleMatrixTotal by hole and relative-score column. The first round's holeScore
	// layout decides the range and the hole numbers printed, so all rounds are expected to share
	// it.
	String a[] = new String[10];
	int t = 0;
	int kind = 0;

	int fromHole = 0;
	int toHole = 0;

	int rounds = gs.length;
	int et = GolfScore.getExtra9Times(gs);
	int ht = GolfScore.getHalfTimes(gs);

	int type2[][] = GolfScore.getStrokeHoleMatrixTotal(gs);

	// Example: a 27-hole layout gives indices 0-17 for 50, 18-26 for 53 and 0-26 for 54; with
	// fewer than 19 holes, 53 gives an empty range, and with fewer than 18, 54 does too, leaving
	// rows with labels only.
	switch (holeType) {
	case 50:
	    fromHole = 0;
	    if(gs[0].holeScore.length >= 18){
		toHole = 18;
	    } else {
		toHole = gs[0].holeScore.length;
	    }
	    break;
	case 51:
	    fromHole = 0;
	    toHole = 9;
	    break;
	case 52:
	    fromHole = 9;
	    toHole = 18;
	    break;
	case 53:
	    fromHole = 0;
	    toHole = 0;
	    if(gs[0].holeScore.length > 18){
		fromHole = 18;
		toHole = gs[0].holeScore.length;
	    }
	    break;
	case 54:
	    fromHole = 0;
	    toHole = 0;
	    if(gs[0].holeScore.length >= 18){
		fromHole = 0;
		toHole = gs[0].holeScore.length;
	    }
	    break;
	// Any other value selects the single hole index holeType-100, so 105 shows index 5.
	default:
	    fromHole = holeType - 100;
	    toHole = fromHole + 1;
	    break;
	}

	a[0] = "Stroke Analyze";

	a[1] = "       ";
	// Column headers are the hole numbers stored in the first round, each padded to two
	// characters.
	for(int id=fromHole;id<toHole;id++){a[1] = a[1] + "," + "    " + int2str(gs[0].holeScore[id].holeNo,2);}

	for(kind=-2;kind<6;kind++){
	    String header;
	    switch(kind) {
	    case -2: header = "eagle- "; break;
	    case -1: header = "birdie "; break;
	    case  0: header = "par    "; break;
	    case  1: header = "bogey  "; break;
	    case  2: header = "d.bogey"; break;
	    case  3: header = "t.bogey"; break;
	    case  4: header = "+4+    "; break;
	    case  5:
	    default: header = "Average"; break;
	    }
	    // Each hole index adds one comma-separated cell to the row.
	    for(int i=fromHole;i<toHole;i++){
		header = header + ",";
		if(kind == -2){
		    t = 0;
		    for(int j=0;j<GolfScore.MAX_HOLE_PAR-1;j++){
			t = t + type2[i][j];
		    }
		    // Holes past index 17 exist only in rounds with an extra nine, so they are divided by
		    // that count instead of by all rounds; holes 9 to 17, by the rounds that are not halves.
		    if(i<18){
			header = header + float2str((float)(t/(float)(i<9 ? rounds : rounds-ht)*100.00),3,2);
		    } else {
			header = header + float2str((float)(t/(float)et*100.00),3,2);
		    }
		} else if(kind >= -1 && kind <= 3){
		    t = type2[i][(GolfScore.MAX_HOLE_PAR+kind)];
		    if(i<18){
			header = header + float2str((float)(t/(float)(i<9 ? rounds : rounds-ht)*100.00),3,2);
		    } else {
			header = header + float2str((float)(t/(float)et*100.00),3,2);
		    }
		} else if(kind == 4){
		    t = 0;
		    for(int j=GolfScore.MAX_HOLE_PAR+4;j<GolfScore.MAX_HOLE_SCORE+GolfScore.MAX_HOLE_PAR;j++){
			t = t + type2[i][j];
		    }
		    if(i<18){
			header = header + float2str((float)(t/(float)(i<9 ? rounds : rounds-ht)*100.00),3,2);
		    } else {
			header = header + float2str((float)(t/(float)et*100.00),3,2);
		    }
		} else if(kind == 5){
		    t = 0;
		    for(int j=0;j<GolfScore.MAX_HOLE_SCORE+GolfScore.MAX_HOLE_PAR;j++){
			// The Average row weights each column by its score relative to par, giving the mean
			// strokes over par on that hole.
			t = t + type2[i][j] * (j-GolfScore.MAX_HOLE_PAR);
		    }
		    if(i<18){
			header = header + float2str((float)(t/(float)(i<9 ? rounds : rounds-ht)),3,2);
		    } else {
			header = header + float2str((float)(t/(float)et),3,2);
		    }
		}
	    }
	    a[kind+4] = header;
	}
	return a;
    }

    /**
     * holeType below 50 selects the nine-based table; 50 and above select the per-hole table.
     */
    public static String[] oslStroke(GolfScore gs[],int holeType){
	String a[];
	if (holeType < 50){
	    a = oslStrokeHalfModule(gs,holeType);
	} else {
	    a = oslStrokeHoleModule(gs,holeType);
	}
	return a;
    }

    public static String[] oslParOnHalfModule(GolfScore gs[],int holeType){
	    // Title, column header and three rows for the three on categories. Par columns show each
	    // category's share of holes in the par group; the other columns use the same holes-played
	    // denominators as oslStrokeHalfModule.
	    String a[] = new String[5];

	    int tPar3 = 0;
	    int tPar4 = 0;
	    int tPar5 = 0;

	    int rounds = gs.length;
	    int et = GolfScore.getExtra9Times(gs);
	    int ht = GolfScore.getHalfTimes(gs);

	    int type1[][] = null;
	    int type2[][] = null;

	    type1 = GolfScore.getParOnParMatrixTotal(gs,holeType);
	    type2 = GolfScore.getParOnHalfMatrixTotal(gs);

	    // tPar3, tPar4 and tPar5 add all three categories, so each par column sums to 100 over the
	    // three rows.
	    for(int i=0;i<3;i++){
		for(int j=0;j<4;j++){
		    tPar3 = tPar3 + type1[j][i];
		}
		tPar4 = tPar4 + type1[4][i];
		for(int j=5;j<GolfScore.MAX_HOLE_PAR+1;j++){
		    tPar5 = tPar5 + type1[j][i];
		}
	    }
	    a[0] = "ParOn Analyze";

	    switch (holeType){
	    case 0:
		a[1] = "       , Par3-,  Par4, Par5+,front9, back9, total";
		break;
	    case 1:
		a[1] = "       , Par3-,  Par4, Par5+,front9";
		break;
	    case 2:
		a[1] = "       , Par3-,  Par4, Par5+, back9";
		break;
	    case 3:
		a[1] = "       , Par3-,  Par4, Par5+,extra9";
		break;
	    case 4:
		a[1] = "       , Par3-,  Par4, Par5+,front9, back9,extra9, total";
		break;
	    default:
		a[1] = "       , Par3-,  Par4, Par5+, total";
		break;
	    }

	    for(int i=0;i<3;i++){
		String header = "";
		switch(i){
		case 0: header = "Par-On ,";break;
		case 1: header = "BogeyOn,";break;
		case 2:
		default:header = "OtherOn,";break;
		}
		int t = 0;
		for(int j=0;j<4;j++){
		    t = t + type1[j][i];
		}
		// Rows 0-3 of the par matrix are summed into Par3-, row 4 is Par4 and rows 5 up to
		// MAX_HOLE_PAR are Par5+.
		a[i+2] = header +  float2str((float)((float)t/(float)tPar3 * 100.000),3,2)+",";
		t = type1[4][i];
		a[i+2] = a[i+2] + float2str((float)((float)t/(float)tPar4 * 100.000),3,2)+",";
		t = 0;
		for(int j=5;j<GolfScore.MAX_HOLE_PAR+1;j++){
		    t = t + type1[j][i];
		}
		a[i+2] = a[i+2] + float2str((float)((float)t/(float)tPar5 * 100.000),3,2)+",";
		switch (holeType){
		case 0:
		case 4:
		    t = type2[1][i];
		    a[i+2] = a[i+2]+float2str((float)((float)t/(float)rounds/9.00*100.00),3,2) + ",";
		    t = type2[2][i];
		    a[i+2] = a[i+2]+float2str((float)((float)t/(float)(rounds-ht)/9.00*100.00),3,2) + ",";
		    if(holeType == 0){
			t = type2[0][i];
			// t is an int here, but dividing it by the float expression gives a floating-point
			// share.
			a[i+2] = a[i+2]+float2str((float)(t/((float)rounds-(float)(ht/2.00))/18.00*100.00),3,2);
		    } else {
			t = type2[3][i];
			a[i+2] = a[i+2]+float2str((float)((float)t/(float)(et)/9.00*100.00),3,2) + ",";
			t = type2[4][i];
			a[i+2] = a[i+2]+float2str((float)(t/((float)rounds-(float)ht/2.00+(float)et/2.00)/18.00*100.00),3,2);
		    }
		    break;		    
		case 1:
		case 11:
		    t = type2[1][i];
		    a[i+2] = a[i+2]+float2str((float)((float)t/(float)rounds/9.00*100.00),3,2);
		    break;
		case 2:
		case 12:
		    t = type2[2][i];
		    a[i+2] = a[i+2]+float2str((float)((float)t/(float)(rounds-ht)/9.00*100.00),3,2);
		    break;
		case 3:
		case 13:
		    t = type2[3][i];
		    a[i+2] = a[i+2]+float2str((float)((float)t/(float)(et)/9.00*100.00),3,2);
		    break;
		case 10:
		    t = type2[0][i];
		    a[i+2] = a[i+2]+float2str((float)((float)t/(float)(rounds*2-ht)/9.00*100.00),3,2);
		    break;
		case 14:
		    t = type2[4][i];
		    a[i+2] = a[i+2]+float2str((float)((float)t/(float)(rounds*2-ht+et)/9.00*100.00),3,2);
		    break;
		default: break;
		}
	    }
	    return a;
	}

    public static String[] oslParOnHoleModule(GolfScore gs[],int holeType){
	// Per-hole version of the on-category table, over the same hole ranges as oslStrokeHoleModule,
	// dividing each count by the rounds that reach that hole.
	String a[] = new String[5];

	int rounds = gs.length;
	int et = GolfScore.getExtra9Times(gs);
	int ht = GolfScore.getHalfTimes(gs);

	int type2[][] = null;

	int fromHole = 0;
	int toHole = 0;

	type2 = GolfScore.getParOnHoleMatrixTotal(gs);
	a[0] = "ParOn Analyze";
	switch (holeType) {
	case 50:
	    fromHole = 0;
	    if(gs[0].holeScore.length >= 18){
		toHole = 18;
	    } else {
		toHole = gs[0].holeScore.length;
	    }
	    break;
	case 51:
	    fromHole = 0;
	    toHole = 9;
	    break;
	case 52:
	    fromHole = 9;
	    toHole = 18;
	    break;
	case 53:
	    fromHole = 0;
	    toHole = 0;
	    if(gs[0].holeScore.length > 18){
		fromHole = 18;
		toHole = gs[0].holeScore.length;
	    }
	    break;
	case 54:
	    fromHole = 0;
	    toHole = 0;
	    if(gs[0].holeScore.length >= 18){
		fromHole = 0;
		toHole = gs[0].holeScore.length;
	    }
	    break;
	default:
	    fromHole = holeType - 100;
	    toHole = fromHole + 1;
	    break;
	}
	a[1] = "       ";
	for(int id=fromHole;id<toHole;id++){a[1] = a[1] + "," + "    " + int2str(gs[0].holeScore[id].holeNo,2);}

	for(int i=0;i<3;i++){
	    String header = "";
	    switch(i){
	    case 0: header = "Par-On ";break;
	    case 1: header = "BogeyOn";break;
	    case 2:
	    default:header = "OtherOn";break;
	    }
	    for(int id=fromHole;id<toHole;id++){
		header = header + ",";
		if(id < 18){
		    // Hole indices 0-8 divide by all rounds, 9-17 by rounds that are not halves, and later
		    // indices by the extra-nine count.
		    header = header + float2str((float)((float)type2[id][i]/(float)(id<9 ? rounds : rounds-ht)*100.00),3,2);
		} else {
		    header = header + float2str((float)((float)type2[id][i]/(float)et*100.00),3,2);
		}
	    }
	    a[i+2] = header;
	}
	return a;
    }

    /**
     * holeType below 50 selects the nine-based table; 50 and above select the per-hole table.
     */
    public static String[] oslParOn(GolfScore gs[],int holeType){
	String a[];
	if (holeType < 50){
	    a = oslParOnHalfModule(gs,holeType);
	} else {
	    a = oslParOnHoleModule(gs,holeType);
	}
	return a;
    }

    // holeType
    // 0: front9,back9,total 1,11: front9 2,12: back9 3,13: extra9
    // 4: front9,back9,extra9,total 10,14: total
    public static String[] oslPenaltyHalfModule(GolfScore gs[],int holeType){
	// Fourteen lines: title, header and twelve ratio rows. Each GolfScore total used returns a
	// pair where element 1 over element 0, times 100, is the printed percentage, with segment
	// arguments 1, 2 and 3 feeding the front9, back9 and extra9 columns. An unknown holeType
	// leaves the header null and the rows as labels.
	String a[] = new String[14];

	a[0] = "Penalty Analyze";

	switch (holeType){
	case 0:
	    a[1] = "             ,front9, back9, total";
	    break;
	case 1:
	case 11:
	    a[1] = "             ,front9";
	    break;
	case 2:
	case 12:
	    a[1] = "             , back9";
	    break;
	case 3:
	case 13:
	    a[1] = "             ,extra9";
	    break;
	case 4:
	    a[1] = "             ,front9, back9,extra9, total";
	    break;
	case 10:
	case 14:
	    a[1] = "             , total";
	    break;
	default:
	    break;
	}

	// The twelve rows go to a[2] through a[13]; all three segments are fetched even when holeType
	// shows only one.
	for(int j=0;j<12;j++){
	    String header = "";
	    int front[] = null;
	    int back[] = null;
	    int extra[] = null;

	    switch (j){
	    case 0:
		header = "FairwayKeep  ,";
		front = GolfScore.getFairwayKeepTotal(gs,1);
		back = GolfScore.getFairwayKeepTotal(gs,2);
		extra = GolfScore.getFairwayKeepTotal(gs,3);
		break;
	    case 1:
		header = "TeeShotOB    ,";
		front = GolfScore.getTeeShotOBTotal(gs,1);
		back = GolfScore.getTeeShotOBTotal(gs,2);
		extra = GolfScore.getTeeShotOBTotal(gs,3);
		break;
	    case 2:
		header = "OtherOB      ,";
		front = GolfScore.getOtherOBTotal(gs,1);
		back = GolfScore.getOtherOBTotal(gs,2);
		extra = GolfScore.getOtherOBTotal(gs,3);
		break;
	    case 3:
		header = "OB           ,";
		front = GolfScore.getOBTotal(gs,1);
		back = GolfScore.getOBTotal(gs,2);
		extra = GolfScore.getOBTotal(gs,3);
		break;
	    case 4:
		header = "Penalty      ,";
		front = GolfScore.getPenaltyTotal(gs,1);
		back = GolfScore.getPenaltyTotal(gs,2);
		extra = GolfScore.getPenaltyTotal(gs,3);
		break;
	    case 5:
		header = "GuardBanker  ,";
		front = GolfScore.getGuardBankerTotal(gs,1);
		back = GolfScore.getGuardBankerTotal(gs,2);
		extra = GolfScore.getGuardBankerTotal(gs,3);
		break;
	    case 6:
		header = "SandSave     ,";
		front = GolfScore.getSandSaveTotal(gs,1);
		back = GolfScore.getSandSaveTotal(gs,2);
		extra = GolfScore.getSandSaveTotal(gs,3);
		break;
	    case 7:
		header = "FairwayBanker,";
		front = GolfScore.getFairwayBankerTotal(gs,1);
		back = GolfScore.getFairwayBankerTotal(gs,2);
		extra = GolfScore.getFairwayBankerTotal(gs,3);
		break;
	    case 8:
		header = "Recovery     ,";
		front = GolfScore.getRecoveryTotal(gs,1);
		back = GolfScore.getRecoveryTotal(gs,2);
		extra = GolfScore.getRecoveryTotal(gs,3);
		break;
	    case 9:
		header = "ParOnBirdie  ,";
		front = GolfScore.getParOnBirdieTotal(gs,1);
		back = GolfScore.getParOnBirdieTotal(gs,2);
		extra = GolfScore.getParOnBirdieTotal(gs,3);
		break;
	    case 10:
		header = "Par5-2On     ,";
		front = GolfScore.getPar52OnTotal(gs,1);
		back = GolfScore.getPar52OnTotal(gs,2);
		extra = GolfScore.getPar52OnTotal(gs,3);
		break;
	    case 11:
	    default:
		header = "Par4-1On     ,";
		front = GolfScore.getPar41OnTotal(gs,1);
		back = GolfScore.getPar41OnTotal(gs,2);
		extra = GolfScore.getPar41OnTotal(gs,3);
		break;
	    }
	    switch (holeType){
	    case 0:
		header = header + float2str((float)((float)front[1]/(float)front[0]*100.00),3,2)+",";
		header = header + float2str((float)((float)back[1]/(float)back[0]*100.00),3,2)+",";
		// Combined columns pool the pairs rather than averaging percentages: 2/10 front and 3/5
		// back give 5/15 = 33.33, not the mean of 20 and 60.
		header = header + float2str((float)((float)(front[1]+back[1])/(float)(front[0]+back[0])*100.00),3,2);

		break;
	    case 1:
	    case 11:
		header = header + float2str((float)((float)front[1]/(float)front[0]*100.00),3,2);
		break;
	    case 2:
	    case 12:
		header = header + float2str((float)((float)back[1]/(float)back[0]*100.00),3,2);
		break;
	    case 3:
	    case 13:
		header = header + float2str((float)((float)(extra[1])/(float)(extra[0])*100.00),3,2);
		break;
	    case 4:
		header = header + float2str((float)((float)front[1]/(float)front[0]*100.00),3,2)+",";
		header = header + float2str((float)((float)back[1]/(float)back[0]*100.00),3,2)+",";
		header = header + float2str((float)((float)(extra[1])/(float)(extra[0])*100.00),3,2)+",";
		header = header + float2str((float)((float)(front[1]+back[1]+extra[1])/(float)(front[0]+back[0]+extra[0])*100.00),3,2);
		break;
	    case 10: 
		header = header + float2str((float)((float)(front[1]+back[1])/(float)(front[0]+back[0])*100.00),3,2);
		break;
	    case 14: 
		header = header + float2str((float)((float)(front[1]+back[1]+extra[1])/(float)(front[0]+back[0]+extra[0])*100.00),3,2);
		break;
	    default:break;
	    }
	    a[j+2] = header;
	}
	return a;
    }

    // holeType
    // 50: first 18 holes 51: front9 52: back9 53: holes after 18
    // 54: all holes, when there are 18 or more 100+n: hole index n only
    public static String[] oslPenaltyHoleModule(GolfScore gs[],int holeType){
	// Per-hole version of the penalty table. from and to carry hole index plus 100, the form
	// passed as the segment argument to the GolfScore totals, so 100+n asks for hole index n
	// alone. For 53 and 54 with too few holes, only the title is returned and the other lines stay
	// null.
	String a[] = new String[14];
	int from = 100;
	int to = 118;

	a[0] = "Penalty Analyze";

	switch (holeType){
	case 50:
	    from = 100;
	    if(gs[0].holeScore.length >= 18){
		to = 100 + 18;
	    } else {
		to = 100 + gs[0].holeScore.length;
	    }
	    break;
	case 51:
	    from = 100;
	    to = 100 + 9;
	    break;
	case 52:
	    from = 100 + 9;
	    to = 100 + 18;
	    break;
	case 53:
	    if(gs[0].holeScore.length > 18){
		from = 100 + 18;
		to = 100 + gs[0].holeScore.length;
	    } else {
		return a;
	    }
	    break;
	case 54:
	    if(gs[0].holeScore.length >= 18){
		from = 100;
		to = 100 + gs[0].holeScore.length;
	    } else {
		return a;
	    }
	    break;
	default:
	    // Any other value is used directly as that encoded hole, so 105 shows hole index 5.
	    from = holeType;
	    to = from + 1;
	    break;
	}
	// indexed by hole number - 100
	int[][] holeCounts;
	// The array holds at least 27 slots, growing to to-100 when the range ends later, so id-100 is
	// in range for each hole shown.
	if((to - 100) < 27){
	    holeCounts = new int[3*9][];
	} else {
	    holeCounts = new int[to-100][];
	}

	a[1] = "             ";
	for(int id=from;id<to;id++){
	    a[1] = a[1] + "," + "    " + int2str(gs[0].holeScore[id-100].holeNo,2);
	}

	for(int j=0;j<12;j++){
	    String header = "";

	    switch (j){
	    case 0:
		header = "FairwayKeep  ";
		for(int id=from;id<to;id++){
		    holeCounts[id-100] = GolfScore.getFairwayKeepTotal(gs,id);
		}
		break;
	    case 1:
		header = "TeeShotOB    ";
		for(int id=from;id<to;id++){
		    holeCounts[id-100] = GolfScore.getTeeShotOBTotal(gs,id);
		}
		break;
	    case 2:
		header = "OtherOB      ";
		for(int id=from;id<to;id++){
		    holeCounts[id-100] = GolfScore.getOtherOBTotal(gs,id);
		}
		break;
	    case 3:
		header = "OB           ";
		for(int id=from;id<to;id++){
		    holeCounts[id-100] = GolfScore.getOBTotal(gs,id);
		}
		break;
	    case 4:
		header = "Penalty      ";
		for(int id=from;id<to;id++){
		    holeCounts[id-100] = GolfScore.getPenaltyTotal(gs,id);
		}
		break;
	    case 5:
		header = "GuardBanker  ";
		for(int id=from;id<to;id++){
		    holeCounts[id-100] = GolfScore.getGuardBankerTotal(gs,id);
		}
		break;
	    case 6:
		header = "SandSave     ";
		for(int id=from;id<to;id++){
		    holeCounts[id-100] = GolfScore.getSandSaveTotal(gs,id);
		}
		break;
	    case 7:
		header = "FairwayBanker";
		for(int id=from;id<to;id++){
		    holeCounts[id-100] = GolfScore.getFairwayBankerTotal(gs,id);
		}
		break;
	    case 8:
		header = "Recovery     ";
		for(int id=from;id<to;id++){
		    holeCounts[id-100] = GolfScore.getRecoveryTotal(gs,id);
		}
		break;
	    case 9:
		header = "ParOnBirdie  ";
		for(int id=from;id<to;id++){
		    holeCounts[id-100] = GolfScore.getParOnBirdieTotal(gs,id);
		}
		break;
	    case 10:
		header = "Par5-2On     ";
		for(int id=from;id<to;id++){
		    holeCounts[id-100] = GolfScore.getPar52OnTotal(gs,id);
		}
		break;
	    case 11:
	    default:
		header = "Par4-1On     ";
		for(int id=from;id<to;id++){
		    holeCounts[id-100] = GolfScore.getPar41OnTotal(gs,id);
		}
		break;
	    }
	    for(int id=from;id<to;id++){
		// Each cell is element 1 over element 0 of that hole's pair, times 100.
		header = header + "," + float2str((float)((float)holeCounts[id-100][1]/(float)holeCounts[id-100][0]*100.00),3,2);
	    }
	    a[j+2] = header;
	}
	return a;
    }

    /**
     * holeType below 50 selects the nine-based table; 50 and above select the per-hole table.
     */
    public static String[] oslPenalty(GolfScore gs[],int holeType){
	String a[];
	if (holeType < 50){
	    a = oslPenaltyHalfModule(gs,holeType);
	} else {
	    a = oslPenaltyHoleModule(gs,holeType);
	}
	return a;
    }

    /**
     * Title, header, three on-category rows and a total row over columns 0 to 3, 4 and up, and an
     * average. Cells are shares of every hole counted in all three rows, not of the row, so the
     * fifteen category cells add to 100.
     */
    public static String[] oslPat(GolfScore[] gs,int holeType){
	String a[] = new String[6];
	int t = 0;
	int t2 = 0;
	int val[] = new int[2];

	int patMatrix[][] = GolfScore.getPatMatrixTotal(gs,holeType);

	// t counts every hole in the three rows; the total row's own count t2 sums the same cells and
	// so equals t.
	for(int i=0;i<GolfScore.MAX_HOLE_PAT;i++){
	    for(int j=0;j<3;j++){
		t = t + patMatrix[j][i];
	    }
	}

	a[0] = "Pat Analyze";
	a[1] = "whichOn,     0,     1,     2,     3,    4+,Average";
	for(int i=0;i<3;i++){
	    String header = "";
	    val[0] = 0;
	    val[1] = 0;
	    switch(i){
	    case 0: header = "ParOn- ,";break;
	    case 1: header = "BogeyOn,";break;
	    case 2:
	    default:header = "OtherOn,";break;
	    }
	    for(int j=0;j<4;j++){
		header = header + float2str((float)((float)patMatrix[i][j]/(float)t*100.00),3,2)+",";
	    }
	    for(int j=4;j<GolfScore.MAX_HOLE_PAT;j++){
		val[0] = val[0] + patMatrix[i][j];
	    }
	    header = header +  float2str((float)((float)val[0]/(float)t*100.00),3,2)+",";
	    val[0] = 0;
	    // The row average weights each column index by its count: two holes in column 1 and two in
	    // column 2 give 1.50.
	    for(int j=0;j<GolfScore.MAX_HOLE_PAT;j++){
		val[0] = val[0] + patMatrix[i][j];
		val[1] = val[1] + j * patMatrix[i][j];
	    }
	    header = header + float2str((float)((float)val[1]/(float)val[0]),1,2);
	    a[i+2] = header;
	}
	int total[] = new int[GolfScore.MAX_HOLE_PAT];
	for(int i=0;i<GolfScore.MAX_HOLE_PAT;i++){
		total[i] = 0;
	}
	// The total row adds the three category rows column by column before dividing by t.
	String header = "total  ,";
	for(int j=0;j<4;j++){
	    total[j] = 0;
	    for(int i=0;i<3;i++){
		total[j] = total[j] + patMatrix[i][j];
	    }
	    header = header + float2str((float)((float)total[j]/(float)t*100.00),3,2)+",";
	}
	total[4] = 0;
	for(int j=4;j<GolfScore.MAX_HOLE_PAT;j++){
	    for(int i=0;i<3;i++){
		total[4] = total[4] + patMatrix[i][j];
	    }
	}
	header = header + float2str((float)((float)total[4]/(float)t*100.00),3,2)+",";
	t2 = 0;
	val[1] = 0;
	for(int j=0;j<GolfScore.MAX_HOLE_PAT;j++){
	    for(int i=0;i<3;i++){
		t2 = t2 + patMatrix[i][j];
		val[1] = val[1] + patMatrix[i][j] * j;
	    }
	}
	header = header + float2str((float)((float)val[1]/(float)t2),1,2);
	a[5] = header;
	return a;
    }

    /**
     * Eleven lines: title, header and a Good, Medium, Bad row for each of three clubs at
     * a[i*3+j+2]. Each cell is that grade's share of the club's shots in the segment.
     */
    public static String[] oslHitHalfModule(GolfScore[] gs,int holeType){
	String a[] = new String[11];
	int t = 0;

	int ac[] = new int[3];
	ac[0] = 0; ac[1] = 0; ac[2] = 0;
	int bc[] = new int[3];
	bc[0] = 0; bc[1] = 0; bc[2] = 0;
	int cc[] = new int[3];
	cc[0] = 0; cc[1] = 0; cc[2] = 0;

	a[0] = "Hit Analyze";
	switch (holeType){
	case 0:
	    a[1] = "club       ,   Hit,front9, back9, total";
	    break;
	case 1:
	    a[1] = "club       ,   Hit,front9";
	    break;
	case 2:
	    a[1] = "club       ,   Hit, back9";
	    break;
	case 3:
	    a[1] = "club       ,   Hit,extra9";
	    break;
	case 4:
	    a[1] = "club       ,   Hit,front9, back9,extra9, total";
	    break;
	case 10:
	case 11:
	case 12:
	case 13:
	case 14:
	    a[1] = "club       ,   Hit, total";
	    break;
	default:break;
	}

	for(int i=0;i<3;i++){
	    for(int j=0;j<3;j++){
		String header = "";
		// The three segment counts are fetched once per club on its Good row and reused for Medium
		// and Bad, so j must run from 0 upward.
		if(j == 0) {
		    header = "";
		    if(i == 0){
			ac = GolfScore.getDriverTotal(gs,1);
			bc = GolfScore.getDriverTotal(gs,2);
			cc = GolfScore.getDriverTotal(gs,3);
			header = header + "Driver     ,";
		    } else if(i == 1){
			ac = GolfScore.getFairwayWoodTotal(gs,1);
			bc = GolfScore.getFairwayWoodTotal(gs,2);
			cc = GolfScore.getFairwayWoodTotal(gs,3);
			header = header + "FairwayWood,";
		    } else {
			ac = GolfScore.getUtilityTotal(gs,1);
			bc = GolfScore.getUtilityTotal(gs,2);
			cc = GolfScore.getUtilityTotal(gs,3);
			header = header + "Utility    ,";
		    }
		    header = header + "Good  ,";
		} else if(j == 1){
		    header = "           ,Medium,";
		} else {
		    header = "           ,Bad   ,";
		}
		// Combined columns pool counts across nines before dividing, the same way as the penalty
		// table.
		switch (holeType){
		case 0:
		    t = ac[0] + ac[1] + ac[2];
		    header = header + float2str((float)((float)ac[j]/(float)t*100.00),3,2)+",";
		    t = bc[0] + bc[1] + bc[2];
		    header = header + float2str((float)((float)bc[j]/(float)t*100.00),3,2)+",";
		    t = ac[0] + ac[1] + ac[2] + bc[0] + bc[1] + bc[2];
		    header = header + float2str((float)((float)(ac[j]+bc[j])/(float)t*100.00),3,2);
		    break;
		case 1:
		case 11:
		    t = ac[0] + ac[1] + ac[2];
		    header = header + float2str((float)((float)ac[j]/(float)t*100.00),3,2);
		    break;
		case 2:
		case 12:
		    t = bc[0] + bc[1] + bc[2];
		    header = header + float2str((float)((float)bc[j]/(float)t*100.00),3,2);
		    break;
		case 3:
		case 13:
		    t = cc[0] + cc[1] + cc[2];
		    header = header + float2str((float)((float)cc[j]/(float)t*100.00),3,2);
		    break;
		case 4:
		    t = ac[0] + ac[1] + ac[2];
		    header = header + float2str((float)((float)ac[j]/(float)t*100.00),3,2)+",";
		    t = bc[0] + bc[1] + bc[2];
		    header = header + float2str((float)((float)bc[j]/(float)t*100.00),3,2)+",";
		    t = cc[0] + cc[1] + cc[2];
		    header = header + float2str((float)((float)cc[j]/(float)t*100.00),3,2)+",";
		    t = ac[0] + ac[1] + ac[2] + bc[0] + bc[1] + bc[2] + cc[0] + cc[1] + cc[2];
		    header = header + float2str((float)((float)(ac[j]+bc[j]+cc[j])/(float)t*100.00),3,2);
		    break;
		case 10: 
		    t = ac[0] + ac[1] + ac[2] + bc[0] + bc[1] + bc[2];
		    header = header + float2str((float)((float)(ac[j]+bc[j])/(float)t*100.00),3,2);
		    break;
		case 14: 
		    t = ac[0] + ac[1] + ac[2] + bc[0] + bc[1] + bc[2] + cc[0] + cc[1] + cc[2];
		    header = header + float2str((float)((float)(ac[j]+bc[j]+cc[j])/(float)t*100.00),3,2);
		    break;
		default: break;
		}
		a[i*3+j+2] = header;
	    }
	}
	return a;
    }

    public static String[] oslHitHoleModule(GolfScore[] gs,int holeType){
	// Per-hole version of the hit table, using the same 100+index hole encoding and ranges as
	// oslPenaltyHoleModule; too short a layout for 53 or 54 returns only the title.
	String a[] = new String[11];
	int from = 100;
	int to = 100;

	a[0] = "Hit Analyze";

	switch (holeType){
	case 50:
	    from = 100;
	    if(gs[0].holeScore.length >= 18){
		to = 100 + 18;
	    } else {
		to = 100 + gs[0].holeScore.length;
	    }
	    break;
	case 51:
	    from = 100;
	    to = 100 + 9;
	    break;
	case 52:
	    from = 100 + 9;
	    to = 100 + 18;
	    break;
	case 53:
	    if(gs[0].holeScore.length > 18){
		from = 100 + 18;
		to = 100 + gs[0].holeScore.length;
	    } else {
		return a;
	    }
	    break;
	case 54:
	    if(gs[0].holeScore.length >= 18){
		from = 100;
		to = 100 + gs[0].holeScore.length;
	    } else {
		return a;
	    }
	    break;
	default:
	    from = holeType;
	    to = from + 1;
	    break;
	}
	// indexed by hole number - 100
	int[][] ads;
	// At least 27 slots, or to-100 when larger, so id-100 indexes every hole in range.
	if((to - 100) < 27){
	    ads = new int[3*9][];
	} else {
	    ads = new int[to-100][];
	}

	a[1] = "club       ,   Hit";
	for(int id=from;id<to;id++){
	    a[1] = a[1] + "," + "    " + int2str(gs[0].holeScore[id-100].holeNo,2);
	}
	for(int i=0;i<3;i++){
	    for(int j=0;j<3;j++){
		String header = "";
		if(j == 0) {
		    header = "";
		    if(i == 0){
			for(int id=from;id<to;id++){
			    ads[id-100] = GolfScore.getDriverTotal(gs,id);
			}
			header = header + "Driver     ,";
		    } else if(i == 1){
			for(int id=from;id<to;id++){
			    ads[id-100] = GolfScore.getFairwayWoodTotal(gs,id);
			}
			header = header + "FairwayWood,";
		    } else {
			for(int id=from;id<to;id++){
			    ads[id-100] = GolfScore.getUtilityTotal(gs,id);
			}
			header = header + "Utility    ,";
		    }
		    header = header + "Good  ";
		} else if(j == 1){
		    header = "           ,Medium";
		} else {
		    header = "           ,Bad   ";
		}
		for(int id=from;id<to;id++){
		    // The three grade counts of one club on one hole make the denominator, so the three
		    // rows of a club sum to 100 per hole.
		    int sum = ads[id-100][0] + ads[id-100][1] + ads[id-100][2];
		    header = header + "," + float2str((float)((float)ads[id-100][j]/sum*100.00),3,2);
		}
		a[i*3+j+2] = header;
	    }
	}
	return a;
    }

    public static String[] oslHit(GolfScore gs[],int holeType){
	String a[];
	if (holeType < 50){
	    a = oslHitHalfModule(gs,holeType);
	} else {
	    a = oslHitHoleModule(gs,holeType);
	}
	return a;
    }

    /**
     * Rows group approach-yard buckets 0-2, 3, 4-7, 8-9 and 0-9; columns are the matrix column
     * index 0 to 7 and 8 and up, plus the row's weighted average index. Buckets up to 9 are read,
     * so MAX_APPROACH_YARD must be at least 10 and MAX_HOLE_SCORE at least 8.
     */
    public static String[] oslApproachPat(GolfScore[] gs,int holeType){
	String a[] = new String[7];
	int t = 0;
	int hp = GolfScore.MAX_HOLE_SCORE;
	int ay = GolfScore.MAX_APPROACH_YARD;

	int patMatrix[][] = GolfScore.getApproachPatMatrixTotal(gs,holeType);

	// t counts every bucket, so cells are shares of all entries; with exactly ten buckets the
	// total row sums to 100.
	for(int i=0;i<ay;i++){
	    for(int j=0;j<hp;j++){
		t = t + patMatrix[i][j];
	    }
	}

	int total = 0;
	int total2 = 0;
	a[0] = "Approach Pat Analyze";
	a[1] = "yard ,     0,     1,     2,     3,     4,     5,     6,     7,    8+,Average";
	for(int i=0;i<5;i++){
	    String header = "";
	    int fromYard = 0;
	    int toYard = 0;
	    switch(i){
	    case 0: header = "0-2  ,";fromYard = 0;toYard = 2;break;
	    case 1: header = "3-3  ,";fromYard = 3;toYard = 3;break;
	    case 2: header = "4-7  ,";fromYard = 4;toYard = 7;break;
	    case 3: header = "8-9  ,";fromYard = 8;toYard = 9;break;
	    default:header = "total,";fromYard = 0;toYard = 9;break;
	    }
	    for(int j=0;j<8;j++){
		total = 0;
		for(int k=fromYard;k<toYard+1;k++){
		    total = total + patMatrix[k][j];
		}
		header = header + float2str((float)((float)total/t*100.00),3,2)+",";
	    }
	    total = 0;
	    for(int j=8;j<hp;j++){
		for(int k=fromYard;k<toYard+1;k++){
		    total = total + patMatrix[k][j];
		}
	    }
	    header = header +  float2str((float)((float)total/t*100.00),3,2)+",";
	    total = 0;
	    total2 = 0;
	    // The average is the count-weighted mean column index within the row's buckets.
	    for(int j=0;j<hp;j++){
		for(int k=fromYard;k<toYard+1;k++){
		    total = total + patMatrix[k][j];
		    total2 = total2 + patMatrix[k][j] * j;
		}
	    }
	    header = header + float2str((float)((float)total2/(float)total),1,2);
	    a[i+2] = header;
	}
	return a;
    }

    /**
     * Column 0 is left out of every count, so only columns 1 and up matter. The try column is the
     * bucket group's share of all counted entries; columns 1 to 5 and 6 and up give shares by
     * column index, also of the overall count.
     */
    public static String[] oslApproachSuccess(GolfScore[] gs,int holeType){
	String a[] = new String[8];
	int t = 0;
	int t2 = 0;
	int t3 = 0;
	int hp = GolfScore.MAX_HOLE_SCORE;
	int ay = GolfScore.MAX_APPROACH_YARD;

	int approachMatrix[][] = GolfScore.getApproachMatrixTotal(gs,holeType);

	for(int i=0;i<ay;i++){
	    // t counts entries and t2 adds column index times count over every bucket.
	    for(int j=1;j<hp;j++){
		t = t + approachMatrix[i][j];
		t2 = t2 + approachMatrix[i][j] * j;
	    }
	}

	a[0] = "Approach Success Analyze";
	a[1] = "yard ,   try,     1,     2,     3,     4,     5,    6+";
	int fromYard = 0;
	int toYard = 0;
	for(int i=0;i<5;i++){
	    String header = "";
	    fromYard = 0;
	    toYard = 0;
	    switch(i){
	    case 0: header = "0-2  ,";fromYard = 0;toYard = 2; break;
	    case 1: header = "3-3  ,";fromYard = 3;toYard = 3; break;
	    case 2: header = "4-7  ,";fromYard = 4;toYard = 7; break;
	    case 3: header = "8-9  ,";fromYard = 8;toYard = 9; break;
	    default:header = "total,";fromYard = 0;toYard = 9; break;
	    }
	    t3 = 0;
	    for(int k=fromYard;k<toYard+1;k++){
		for(int j=1;j<GolfScore.MAX_HOLE_SCORE;j++){
		    t3 = t3 + approachMatrix[k][j];
		}
	    }
	    header = header + float2str((float)((float)t3/t*100.00),3,2)+",";
	    for(int j=1;j<6;j++){
		t3 = 0;
		for(int k=fromYard;k<toYard+1;k++){
		    t3 = t3 + approachMatrix[k][j];
		}
		header = header + float2str((float)((float)t3/t*100.00),3,2)+",";
	    }
	    t3 = 0;
	    for(int j=6;j<GolfScore.MAX_HOLE_SCORE;j++){
		for(int k=fromYard;k<toYard+1;k++){
		    t3 = t3 + approachMatrix[k][j];
		}
	    }
	    header = header + float2str((float)((float)t3/t*100.00),3,2);
	    a[i+2] = header;
	}
	// total success is count over weighted sum, the reciprocal of the mean column index as a
	// percentage: three entries in column 1 and one in column 2 give 4/5 = 80.00.
	a[7] = "total success," + float2str((float)((float)t/t2*100.00),3,2);
	return a;
    }

    /**
     * Per bucket group, prints the share of all tries and the column-2 count over all tries, not
     * over the group's own tries; the last line combines columns 2 and 3 over column 1.
     */
    public static String[] oslApproachYoseOne(GolfScore[] gs,int holeType){
	String a[] = new String[8];
	int tr = 0;
	int t2 = 0;
	int t3 = 0;
	int t4 = 0;
	int ay = GolfScore.MAX_APPROACH_YARD;

	// 0:try 1:tryTrue 2:success 3:trySuccess 4:otherSuccess
	int approachMatrix[][] = GolfScore.getApproachYoseOneMatrixTotal(gs,holeType);

	for(int i=0;i<ay;i++){
	    tr = tr + approachMatrix[i][0];
	    t2 = t2 + approachMatrix[i][1];
	    t3 = t3 + approachMatrix[i][2];
	    t4 = t4 + approachMatrix[i][3];
	}

	a[0] = "Approach YoseOne Analyze";
	a[1] = "yard ,   try,1st success";
	int fromYard = 0;
	int toYard = 0;
	for(int i=0;i<5;i++){
	    String header = "";
	    fromYard = 0;
	    toYard = 0;
	    switch(i){
	    case 0: header = "0-2  ,";fromYard = 0;toYard = 2; break;
	    case 1: header = "3-3  ,";fromYard = 3;toYard = 3; break;
	    case 2: header = "4-7  ,";fromYard = 4;toYard = 7; break;
	    case 3: header = "8-9  ,";fromYard = 8;toYard = 9; break;
	    default:header = "total,";fromYard = 0;toYard = 9; break;
	    }
	    int r = 0;
	    for(int k=fromYard;k<toYard+1;k++){
		r = r + approachMatrix[k][0];
	    }
	    // Both cells divide by tr, the try count of every bucket, so the group rows of each column
	    // add up to the total row.
	    header = header + float2str((float)((float)r/tr*100.00),3,2)+",";
	    r = 0;
	    for(int k=fromYard;k<toYard+1;k++){
		r = r + approachMatrix[k][2];
	    }
	    header = header + float2str((float)((float)r/tr*100.00),3,2);
	    a[i+2] = header;
	}

	// Example: column sums of 8 for column 1, 3 for column 2 and 1 for column 3 give (3+1)/8 =
	// 50.00.
	a[7] = "total success," + float2str((float)((float)(t3+t4)/t2*100.00),3,2);

	return a;
    }

    /**
     * One row per pattern plus a total row, with columns for relative scores -2 to +3, +4 and up,
     * and the average. Column index j stands for relative score j-2, as the header shows, and
     * every cell is a share of all counted holes.
     */
    public static String[] oslPattern(GolfScore[] gs,int holeType){
	String a[] = new String[GolfScore.PATTERN_NUMBER+3];
	int t = 0;
	int t2 = 0;
	int t3 = 0;
	int t4 = 0;
	int hp = GolfScore.MAX_HOLE_SCORE;

	int patternMatrix[][] = GolfScore.getPatternMatrixTotal(gs,holeType);

	for(int i=0;i<GolfScore.PATTERN_NUMBER;i++){
	    for(int j=0;j<hp;j++){
		t = t + patternMatrix[i][j];
	    }
	}

	a[0] = "Pattern Analyze";
	a[1] = "pattern  ,    -2,    -1,     0,    +1,    +2,    +3,   +4+,Average";
	for(int i=0;i<GolfScore.PATTERN_NUMBER;i++){
	    String header = "";
	    if(i==0){
		header="nopattern,";
	    } else {
		// Pattern rows after the first are lettered from 'A': row 1 prints A and row 2 prints B.
		header = ""+(char)(65 + i-1)+"        ,";
	    }
	    for(int j=0;j<6;j++){
		header = header + float2str((float)((float)patternMatrix[i][j]/t*100.00),3,2)+",";
	    }
	    t3 = 0;
	    for(int j=6;j<GolfScore.MAX_HOLE_SCORE;j++){
		t3 = t3 + patternMatrix[i][j];
	    }
	    header = header +  float2str((float)((float)t3/t*100.00),3,2)+",";
	    t2 = 0;
	    t3 = 0;
	    for(int j=0;j<GolfScore.MAX_HOLE_SCORE;j++){
		t2 = t2 + patternMatrix[i][j];
		// The average subtracts 2 from each column index to get the relative score: two holes in
		// column 2 and two in column 3 give 0.50.
		t3 = t3 + patternMatrix[i][j] * (j-2);
	    }
	    header = header + float2str((float)((float)t3/(float)t2),1,2);
	    a[i+2] = header;
	}
	String header = "total    ,";
	t2 = 0;
	t3 = 0;
	t4 = 0;
	// t4 ends equal to t, and t3 gathers the weighted relative scores for the total average.
	for(int j=0;j<6;j++){
	    t2 = 0;
	    for(int i=0;i<GolfScore.PATTERN_NUMBER;i++){
		t2 = t2 + patternMatrix[i][j];
		t4 = t4 + patternMatrix[i][j];
		t3 = t3 + patternMatrix[i][j] * (j-2);
	    }
	    header = header + float2str((float)((float)t2/t*100.00),3,2)+",";
	}
	t2 = 0;
	for(int j=6;j<GolfScore.MAX_HOLE_SCORE;j++){
	    for(int i=0;i<GolfScore.PATTERN_NUMBER;i++){
		t2 = t2 + patternMatrix[i][j];
		t4 = t4 + patternMatrix[i][j];
		t3 = t3 + patternMatrix[i][j] * (j-2);
	    }
	}
	header = header + float2str((float)((float)t2/t*100.00),3,2)+",";
	header = header + float2str((float)((float)t3/(float)t4),1,2);
	a[GolfScore.PATTERN_NUMBER+2] = header;
	return a;
    }

    /**
     * Shares of long-on outcomes by pattern. All cells divide by t, the try count summed over
     * every pattern, so the try column of the total row prints 100 and the other columns are
     * shares of all tries, not of the pattern's tries.
     */
    public static String[] oslLongOn(GolfScore[] gs,int holeType){
	String a[] = new String[GolfScore.PATTERN_NUMBER+3];
	int t = 0;
	int t2 = 0;

	// 0:try 1:short1 2:long1 3:more or 2nd
	int longOnMatrix[][] = GolfScore.getLongOnMatrixTotal(gs,holeType);

	for(int i=0;i<GolfScore.PATTERN_NUMBER;i++){
	    t = t + longOnMatrix[i][0];
	}

	a[0] = "LongOn Analyze";
	a[1] = "pattern  ,     try,short1on, long1on,otherlongon";
	for(int i=0;i<GolfScore.PATTERN_NUMBER;i++){
	    String header = "";
	    if(i==0){
		header="nopattern,";
	    } else {
		header = ""+(char)(65 + i-1)+"        ,";
	    }
	    header += "  ";
	    for(int j=0;j<4;j++){
		// Cells are joined by ", " with two spaces so they line up under the wider column names in
		// the header.
		header = header + float2str((float)((float)longOnMatrix[i][j]/t*100.00),3,2);
		if(j<3) header += ",  ";
	    }
	    a[i+2] = header;
	}
	String header = "total    ,  ";
	for(int j=0;j<4;j++){
	    t2 = 0;
	    for(int i=0;i<GolfScore.PATTERN_NUMBER;i++){
		t2 = t2 + longOnMatrix[i][j];
	    }
	    header = header + float2str((float)((float)t2/t*100.00),3,2);
	    if(j<3) header += ",  ";
	}
	a[GolfScore.PATTERN_NUMBER+2] = header;
	return a;
    }

    /**
     * Eleven bucket-group rows with the group's share of all entries, shares for columns 0 to 11
     * and 12 and up, and the weighted average column. Labels count ten units per bucket, so
     * 150-200 reads buckets 15 to 19; bucket 55 is read, so MAX_YARD must exceed 55.
     */
    public static String[] oslYard(GolfScore[] gs,int holeType){
	String a[] = new String[13];
	int t = 0;
	int t2 = 0;
	int t3 = 0;
	int hp = GolfScore.MAX_HOLE_SCORE;
	int ay = GolfScore.MAX_YARD;

	int yardMatrix[][] = GolfScore.getYardMatrixTotal(gs,holeType);

	for(int i=0;i<ay;i++){
	    for(int j=0;j<hp;j++){
		t = t + yardMatrix[i][j];
	    }
	}

	a[0] = "Yard Analyze";
	a[1] = "yard   ,   try,     0,     1,     2,     3,     4,     5,     6,     7,     8,     9,    10,    11,   12+,Average";


	int fromYard = 0;
	int toYard = 0;
	for(int i=0;i<11;i++){
	    String header = "";
	    fromYard = 0;
	    toYard = 0;
	    switch(i){
	    case 0: header = "  0-150,";fromYard = 0;toYard = 14; break;
	    case 1: header = "150-200,";fromYard = 15;toYard = 19; break;
	    case 2: header = "200-250,";fromYard = 20;toYard = 24; break;
	    case 3: header = "250-300,";fromYard = 25;toYard = 29; break;
	    case 4: header = "300-350,";fromYard = 30;toYard = 34; break;
	    case 5: header = "350-400,";fromYard = 35;toYard = 39; break;
	    case 6: header = "400-450,";fromYard = 40;toYard = 44; break;
	    case 7: header = "450-500,";fromYard = 45;toYard = 49; break;
	    case 8: header = "500-550,";fromYard = 50;toYard = 54; break;
	    case 9: header = "550-   ,";fromYard = 55;toYard = GolfScore.MAX_YARD-1; break;
	    default:header = "total  ,";fromYard = 0;toYard = GolfScore.MAX_YARD-1; break;
	    }
	    t3 = 0;
	    for(int k=fromYard;k<toYard+1;k++){
		for(int j=0;j<hp;j++){
		    t3 = t3 + yardMatrix[k][j];
		}
	    }
	    // The try column is the group's share of every counted entry, so the ten group rows add to
	    // the total row.
	    header = header + float2str((float)((float)t3/t*100.00),3,2)+",";

	    for(int j=0;j<12;j++){
		t3 = 0;
		for(int k=fromYard;k<toYard+1;k++){
		    t3 = t3 + yardMatrix[k][j];
		}
		header = header + float2str((float)((float)t3/t*100.00),3,2)+",";
	    }
	    t3 = 0;
	    for(int j=12;j<hp;j++){
		for(int k=fromYard;k<toYard+1;k++){
		    t3 = t3 + yardMatrix[k][j];
		}
	    }
	    header = header +  float2str((float)((float)t3/t*100.00),3,2)+",";
	    t2 = 0;
	    t3 = 0;
	    for(int j=0;j<hp;j++){
		for(int k=fromYard;k<toYard+1;k++){
		    t2 = t2 + yardMatrix[k][j];
		    t3 = t3 + yardMatrix[k][j] * j;
		}
	    }
	    header = header + float2str((float)((float)t3/(float)t2),1,2);
	    a[i+2] = header;
	}
	return a;
    }

    // gcIndex -1: all courses with the golf course name, other negative: all courses
    // part < 0: the whole course gcIndex, otherwise only hole part of it
    public static String[] oslCourseData(GolfCourse gc,int gcIndex,int part){
	// Renders course data as comma-separated lines in three layouts: every course, one whole
	// course, or one hole of one course. Holes, pars, HDCPs and per-green yard lists are read with
	// shared indices, and tee, rate and yard must have an entry for each green.
	String ret[];
	int r = 0;
	// Each course takes four lines (Course, Hole, Par, HDCP) plus four per green (Green, Tee,
	// Rate, Yard); gcIndex -1 adds a GolfCourse line. Each course has its own number of greens.
	if (gcIndex < 0){
	    int n = 0;
	    // Example: gcIndex -1 with two courses of 2 and 3 greens gives (4+8)+(4+12)+1 = 29 lines.
	    for(int i=0;i<gc.hl.length;i++) n += 1+1+1+1+gc.hl[i].green.length*4;
	    if(gcIndex == -1){
		ret = new String[n+1];
		ret[0] = "GolfCourse,"+gc.golfCourseName;
		r = 1;
	    } else {
		ret = new String[n];
	    }
	    for(int i=0;i<gc.hl.length;i++){
		ret[r] = "Course," + gc.hl[i].courseName;
		r++;
		ret[r] = "Hole";
		for(int j=0;j<gc.hl[i].holeNo.length;j++){
		    ret[r] += "," + gc.hl[i].holeNo[j];
		}
		r++;
		ret[r] = "Par";
		for(int j=0;j<gc.hl[i].par.length;j++){
		    ret[r] += "," + gc.hl[i].par[j];
		}
		r++;
		ret[r] = "HDCP";
		for(int j=0;j<gc.hl[i].hdcp.length;j++){
		    ret[r] += "," + gc.hl[i].hdcp[j];
		}
		r++;
		for(int j=0;j<gc.hl[i].green.length;j++){
		    ret[r] = "Green," + gc.hl[i].green[j];
		    r++;
		    ret[r] = "Tee," + gc.hl[i].tee[j];
		    r++;
		    ret[r] = "Rate," + gc.hl[i].rate[j];
		    r++;
		    ret[r] = "Yard";
		    for(int k=0;k<gc.hl[i].yard[j].length;k++){
			ret[r] += "," + gc.hl[i].yard[j][k];
		    }
		    r++;
		}
	    }
	} else {
	    // A single whole course uses the same four lines and four per green, with no GolfCourse
	    // line.
	    if(part < 0){
		ret = new String[1+1+1+1+gc.hl[gcIndex].green.length*4];
		ret[r] = "Course," + gc.hl[gcIndex].courseName;
		r++;
		ret[r] = "Hole";
		for(int j=0;j<gc.hl[gcIndex].holeNo.length;j++){
		    ret[r] += "," + gc.hl[gcIndex].holeNo[j];
		}
		r++;
		ret[r] = "Par";
		for(int j=0;j<gc.hl[gcIndex].par.length;j++){
		    ret[r] += "," + gc.hl[gcIndex].par[j];
		}
		r++;
		ret[r] = "HDCP";
		for(int j=0;j<gc.hl[gcIndex].hdcp.length;j++){
		    ret[r] += "," + gc.hl[gcIndex].hdcp[j];
		}
		r++;
		for(int j=0;j<gc.hl[gcIndex].green.length;j++){
		    ret[r] = "Green," + gc.hl[gcIndex].green[j];
		    r++;
		    ret[r] = "Tee," + gc.hl[gcIndex].tee[j];
		    r++;
		    ret[r] = "Rate," + gc.hl[gcIndex].rate[j];
		    r++;
		    ret[r] = "Yard";
		    for(int k=0;k<gc.hl[gcIndex].yard[j].length;k++){
			ret[r] += "," + gc.hl[gcIndex].yard[j][k];
		    }
		    r++;
		}
	    } else {
		// A single hole gives Hole, Par and HDCP lines plus one line per green that puts green,
		// tee and that hole's yard together.
		ret = new String[1+1+1+gc.hl[gcIndex].green.length];
		ret[r] = "Hole," + gc.hl[gcIndex].holeNo[part];
		r++;
		ret[r] = "Par," + gc.hl[gcIndex].par[part];
		r++;
		ret[r] = "HDCP," + gc.hl[gcIndex].hdcp[part];
		r++;
		for(int j=0;j<gc.hl[gcIndex].green.length;j++){
		    ret[r] = "Green," + gc.hl[gcIndex].green[j];
		    ret[r] += ",Tee," + gc.hl[gcIndex].tee[j];
		    ret[r] += ",Yard," + gc.hl[gcIndex].yard[j][part];
		    r++;
		}
	    }
	}
	return ret;
    }
}
