/**
 * Command-line simulator with two modes. Without -date it optionally loads one score from -gsf,
 * prints a header, per-hole and total results and, unless -po is given, an under/over table. With
 * -date it stops at once under -po, otherwise loads scores from the current directory or from the
 * directories listed in the -gsdf file, keeps those in the date range, sums each score's totals
 * and under/over counts, and prints their averages. Printed blocks are separated by blank lines;
 * -e sets the extra-nine count to 4.
 */
public class GolfScoreSimulator {
    private void start(String args[]) {
	/* スタート条件変更 */
	int startDate = 00000000;
	// Both bounds are replaced only in -date mode.
	int endDate = 99999999;
	String argsDate = null;
	/* 入出力ファイル */
	String gsf = null;
	String gsdf = null;
	/* 出力フォーマット初期化 */
	String[] slh = null;
	/* オプション未定義状態 */
	int timesOfExtra9 = 0;
	int printOnly = 0;
	int execMode = 0;
	String[] slHole = null;
	String[] slTotal = null;
	String[] slud = null;
	GolfScore gs = null;
	PlanResult[] holeArray = null;
	PlanResult[] sumPRL = null;
	PlanResult[] av = null;
	UnderOver sumUOL = null;
	UnderOver auo = null;
		/* オプション解析 */
	for(int i = 0; i < args.length; i++) {
	    if(args[i].equals("-e")) {
		timesOfExtra9 = 4;
	    } else if(args[i].equals("-po")) {
		printOnly = 1;
	    } else if(args[i].equals("-gsf")) {
		// Each value option consumes the next argument; one given last throws
		// ArrayIndexOutOfBoundsException.
		gsf = args[++i];
	    } else if(args[i].equals("-gsdf")) {
		gsdf= args[++i];
	    } else if(args[i].equals("-date")) {
		execMode = 1;
		argsDate = args[++i];
	    }
	}
	if(execMode == 1) {
	    startDate = GolfScoreHackerLib.getStartDate(argsDate);
	    endDate = GolfScoreHackerLib.getEndDate(argsDate);
	}
	PlanConf pc = new PlanConf(args);
	if(execMode == 0) {
	    if(gsf != null) gs = new GolfScore(gsf);
	    // holeArray is still null here; it is built only after the header is printed.
	    slh = GolfScoreSimulatorLib.oslHeader(pc,gs,holeArray,printOnly,execMode,timesOfExtra9);
	    GolfScoreHackerLib.printSL(slh);
	    System.out.println("");
	    holeArray = PlanResult.mkHoleArray(pc,gs,timesOfExtra9);
	    slHole = GolfScoreSimulatorLib.oslHole(holeArray,printOnly);
	    GolfScoreHackerLib.printSL(slHole);
	    System.out.println("");
	    PlanResult[] totalArray = PlanResult.mkTotalArray(holeArray);
	    slTotal = GolfScoreSimulatorLib.oslTotal(totalArray,printOnly,execMode);
	    GolfScoreHackerLib.printSL(slTotal);
	    System.out.println("");
	    if(printOnly == 0) {
		UnderOver uo = new UnderOver(holeArray);
		slud = GolfScoreSimulatorLib.oslUnderOver(uo);
		GolfScoreHackerLib.printSL(slud);
	    }
	    return;
	}
	{
	    /* 強制終了:PrintOnly確認 */
	    if(printOnly == 1) return;
	    /* GolfScoreListへ変換 */
	    GolfScore[] gsl2 = null;
	    if(gsdf == null) {
		gsl2 = GolfScoreHackerLib.GSDir2GolfScoreList(".");
	    } else {
		gsl2 = GolfScoreHackerLib.GSDirList2GolfScoreList(GolfScore.ListFile2StrList(gsdf));
	    }
	    /* GolfScoreListからスコア抽出 */
	    GolfScore[] gsl3 = GolfScoreHackerLib.dateFilter(startDate,endDate,gsl2);
	    /* ヘッダー出力補正 */
	    slh = GolfScoreSimulatorLib.oslHeader(pc,null,holeArray,printOnly,execMode,timesOfExtra9);
	    GolfScoreHackerLib.printSL(slh);
	    System.out.println("");	    
	    // When no score falls in the range, only the header is printed.
	    if(gsl3.length == 0) return;
	    /* 既定スコア分ループ実行 */
	    for(int i = 0; i < gsl3.length; i++) {
		holeArray = PlanResult.mkHoleArray(pc, gsl3[i], timesOfExtra9);
		PlanResult[] pr = PlanResult.mkTotalArray(holeArray);
		// sumPRL and sumUOL start null, so the first call of each add method receives null.
		sumPRL = PlanResult.totalArrayAdd(sumPRL, pr);
		UnderOver uo = new UnderOver(holeArray);
		sumUOL = UnderOver.add(sumUOL, uo);
	    }
	    /* 平均スコアを算出 */
	    int n = gsl3.length;
	    // The score count and the value from getExtra9Times are both passed to the averaging.
	    int n1 = GolfScore.getExtra9Times(gsl3);
	    av = PlanResult.totalArrayAverage(sumPRL, n, n1);
	    auo = UnderOver.average(sumUOL);
	}
	/* Totalの印字 */
	slTotal = GolfScoreSimulatorLib.oslTotal(av,printOnly,execMode);
	GolfScoreHackerLib.printSL(slTotal);
	System.out.println("");
	/* OverUnder */
	slud = GolfScoreSimulatorLib.oslUnderOver(auo);
	GolfScoreHackerLib.printSL(slud);
    }
    public static void main(String args[]) {
	GolfScoreSimulator gss = new GolfScoreSimulator();
	gss.start(args);
    }
}
