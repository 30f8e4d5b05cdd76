/**
 * Builds a golf score report from round files. Options pick the round source, the filters and a
 * hole type. Rounds load from the current directory or from the directories named in a list file,
 * then are narrowed by date, by course, green and tee, and by course name. The header always
 * prints, and the analysis sections follow only when a round is kept. With -gcf, the rounds that
 * are not half rounds are merged into course data, which is printed and then written to that file.
 */
public class GolfScoreHacker {
    private void start(String args[]) {
	/* 集計期間 */
	int startDate = 00000000;
	int endDate = 99999999;
	String argsDate = null;
	/* 入出力ファイル */
	String gsdf = null;
	String gcf = null;
	/* 絞り込み条件 */
	String golfCourse = null;
	String green = null;
	String tee = null;
	String course = null;
	int holeType = 0;
	GolfScore[] gsl = null;
	/* オプション解析 */
	for(int i = 0; i < args.length; i++) {
	    if(args[i].equals("-gsdf")) {
		gsdf = args[++i];
	    } else if(args[i].equals("-date")) {
		argsDate = args[++i];
	    } else if(args[i].equals("-gc")) {
		golfCourse = args[++i];
	    } else if(args[i].equals("-g")) {
		green = args[++i];
	    } else if(args[i].equals("-t")) {
		tee = args[++i];
	    } else if(args[i].equals("-c")) {
		course = args[++i];
	    } else if(args[i].equals("-ht")) {
		holeType = Integer.parseInt(args[++i]);
	    } else if(args[i].equals("-gcf")) {
		gcf = args[++i];
	    }
	}
	/* GolfScoreListへ変換 */
	if(gsdf == null) {
	    gsl = GolfScoreHackerLib.GSDir2GolfScoreList(".");
	} else {
	    gsl = GolfScoreHackerLib.GSDirList2GolfScoreList(GolfScore.ListFile2StrList(gsdf));
	}
	// Null becomes an empty array, so the length checks below need no null test.
	if(gsl == null) gsl = new GolfScore[0];
	/* 絞り込み */
	if(argsDate != null) {
	    startDate = GolfScoreHackerLib.getStartDate(argsDate);
	    endDate = GolfScoreHackerLib.getEndDate(argsDate);
	    gsl = GolfScoreHackerLib.dateFilter(startDate,endDate,gsl);
	}
	gsl = GolfScoreHackerLib.gcgtFilter(golfCourse,green,tee,gsl);
	if(course != null) gsl = GolfScoreHackerLib.courseFilter(course,gsl);
	// Without -date the header spans the first and last round kept.
	if(argsDate == null && gsl.length > 0) {
	    startDate = gsl[0].date;
	    endDate = gsl[gsl.length - 1].date;
	}
	/* ヘッダー出力 */
	GolfScoreHackerLib.printSL(GolfScoreHackerLib.oslHeader(startDate,endDate,gsl));
	System.out.println("");
	// When nothing matched, the report stops after the header and no section runs.
	if(gsl.length == 0) return;
	/* 各集計の出力 */
	String[][] sll = {
	    GolfScoreHackerLib.oslHdcp(gsl,holeType),
	    GolfScoreHackerLib.oslScoreLog(gsl,holeType),
	    GolfScoreHackerLib.oslScoreLogHalf(gsl,holeType),
	    GolfScoreHackerLib.oslBestWorst(gsl,holeType),
	    GolfScoreHackerLib.oslScoreAverage(gsl,holeType),
	    GolfScoreHackerLib.oslStroke(gsl,holeType),
	    GolfScoreHackerLib.oslParOn(gsl,holeType),
	    GolfScoreHackerLib.oslPenalty(gsl,holeType),
	    GolfScoreHackerLib.oslPat(gsl,holeType),
	    GolfScoreHackerLib.oslHit(gsl,holeType),
	    GolfScoreHackerLib.oslApproachPat(gsl,holeType),
	    GolfScoreHackerLib.oslApproachSuccess(gsl,holeType),
	    GolfScoreHackerLib.oslApproachYoseOne(gsl,holeType),
	    GolfScoreHackerLib.oslPattern(gsl,holeType),
	    GolfScoreHackerLib.oslLongOn(gsl,holeType),
	    GolfScoreHackerLib.oslYard(gsl,holeType)
	};
	for(int i = 0; i < sll.length; i++) {
	    // A section that returns null is left out, along with its blank line.
	    if(sll[i] == null) continue;
	    GolfScoreHackerLib.printSL(sll[i]);
	    System.out.println("");
	}
	/* コースデータ作成:ハーフ以外のラウンドから */
	if(gcf == null) return;
	int n = 0;
	// Two passes: count the full rounds to size the array, then copy them in order.
	for(int i = 0; i < gsl.length; i++) if(!gsl[i].isHalf()) n++;
	if(n == 0) return;
	GolfScore[] gsl2 = new GolfScore[n];
	n = 0;
	for(int i = 0; i < gsl.length; i++) if(!gsl[i].isHalf()) gsl2[n++] = gsl[i];
	GolfCourse gc = new GolfCourse(gsl2);
	GolfScoreHackerLib.printSL(GolfScoreHackerLib.oslCourseData(gc,-1,-1));
	System.out.println("");
	// The course data is printed before the file is written, and a failed write surfaces as
	// UncheckedIOException.
	gc.toGCFile(gcf);
    }
    public static void main(String args[]) {
	GolfScoreHacker gsh = new GolfScoreHacker();
	gsh.start(args);
    }
}
