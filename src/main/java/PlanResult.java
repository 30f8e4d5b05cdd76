/**
 * Plans and records golf scores hole by hole. The value-taking constructor uses cf.type to pick
 * one of four planning methods: handicap strokes, a distance performance table, a yardage class
 * table or a per-hole table. It fills planned, planned-plus-miss and actual values for score,
 * shot, approach and putts. Hole data comes from the GolfScore when one is given, otherwise from
 * cf.gc, otherwise from cf.hole rows. mkHoleArray builds one record per hole, mkTotalArray sums
 * them into nine-hole and round totals, totalArrayAdd accumulates totals across rounds and
 * totalArrayAverage divides them by round counts.
 */
public class PlanResult {
	public String	course		= null;
	/**
	 * Stays -1 in total records built by the summing constructor.
	 */
	public int		holeNo		= -1;
	public int		hdcp		= 0;
	public float	yard		= 0;
	public float	par			= 0;
	/**
	 * Suffix _p is the planned value, _pm adds the per-hole share of a cf.miss entry (one
	 * eighteenth of it), and _r is the actual value copied from the GolfScore; shot, ap and pat
	 * follow the same scheme.
	 */
	public float	score_p		= 0;
	public float	score_pm	= 0;
	public float	score_r		= 0;	// result
	public float	shot_p		= 0;
	public float	shot_pm		= 0;
	public float	shot_r		= 0;
	public float	ap_p		= 0;
	public float	ap_pm		= 0;
	public float	ap_r		= 0;
	public float	pat_p		= 0;
	public float	pat_pm		= 0;
	public float	pat_r		= 0;

	/**
	 * Returns {index into cf.gc.hl of the course named cf.course[hole/9], hole within its nine,
	 * column whose green and tee both match cf}. Hole 12 gives cf.course[1] and position 3. An
	 * unmatched course or tee/green pair leaves the matching entries at 0, so index 0 is used
	 * silently.
	 */
	private int[] csGCHoleSearch(PlanConf cf, int hole){
		int i;

		String cn = cf.course[hole/9];
		int ret[] = new int[3];

		for(i = 0; i < cf.gc.hl.length; i++){
			if(cn.equals(cf.gc.hl[i].courseName)){
				ret[0] = i;
				ret[1] = hole % 9;
				for(i = 0; i < cf.gc.hl[ret[0]].green.length; i++){
					if(cf.green.equals(cf.gc.hl[ret[0]].green[i]) && cf.tee.equals(cf.gc.hl[ret[0]].tee[i])){
						ret[2] = i;
						return ret;
					}
				}
				return ret;
			}
		}
		return ret;
	}


	/**
	 * Turns a hole's handicap into an 18-hole rank. If the largest rank in this hole's nine is
	 * below 10, the nine is ranked 1 to 9. Front holes then map to odd ranks (2h-1) and back holes
	 * to even ranks (2h). The mapping flips when the other nine's largest rank shows it already
	 * holds those numbers (17 for the front, 18 for the back). Example: front hole ranked 3 gives
	 * 5, or 6 when the back nine tops out at 17.
	 */
	private int csGetCtrldHoleHDCP(PlanConf cf, GolfScore gs, int hole){
		int i;
		int iHdcp = 0;
		int hdcp9 = 0;
		int hdcp0 = 0;
		int ret[] = null;

		if(gs != null){ // GS
			iHdcp = gs.holeScore[hole].hdcp;
			for(i = 0; i < 9; i++){
				if(hdcp9 < gs.holeScore[(hole / 9) * 9 + i].hdcp)
					hdcp9 = gs.holeScore[(hole / 9) * 9 + i].hdcp;
			}
				// Holes past 18 always get the odd mapping.
				if(hdcp9 < 10){
					if(hole < 9){
						iHdcp = gs.holeScore[hole].hdcp * 2 - 1;
						for(int j = 9; j < 18; j++){
							if(hdcp0 < gs.holeScore[j].hdcp)
								hdcp0 = gs.holeScore[j].hdcp;
						}
						if(hdcp0 == 17)
							iHdcp = gs.holeScore[hole].hdcp * 2;
					} else if(hole >= 9 && hole < 18){
						iHdcp = gs.holeScore[hole].hdcp * 2;
						for(int j = 0; j < 9; j++){
							if(hdcp0 < gs.holeScore[j].hdcp)
								hdcp0 = gs.holeScore[j].hdcp;
						}
						if(hdcp0 == 18)
							iHdcp = gs.holeScore[hole].hdcp * 2 - 1;
					} else {
						iHdcp = gs.holeScore[hole].hdcp * 2 - 1;
					}
				}
		} else {
			// Searches holes 0 and 9 to read the other nine's rankings from its own course row.
			if(cf.gc != null){
				ret = csGCHoleSearch(cf, hole);
				iHdcp = cf.gc.hl[ret[0]].hdcp[ret[1]];
				for(i = 0; i < 9; i++){
					if(hdcp9 < cf.gc.hl[ret[0]].hdcp[i])
						hdcp9 = cf.gc.hl[ret[0]].hdcp[i];
				}
					if(hdcp9 < 10){
						if(hole < 9){
							iHdcp = cf.gc.hl[ret[0]].hdcp[ret[1]] * 2 - 1;
							int ret1[] = csGCHoleSearch(cf, 9);
							for(int j = 0; j < 9; j++){
								if(hdcp0 < cf.gc.hl[ret1[0]].hdcp[j])
									hdcp0 = cf.gc.hl[ret1[0]].hdcp[j];
							}
							if(hdcp0 == 17)
								iHdcp = cf.gc.hl[ret[0]].hdcp[ret[1]] * 2;
						} else if(hole >= 9 && hole < 18){
							iHdcp = cf.gc.hl[ret[0]].hdcp[ret[1]] * 2;
							int ret0[] = csGCHoleSearch(cf, 0);
							for(int j = 0; j < 9; j++){
								if(hdcp0 < cf.gc.hl[ret0[0]].hdcp[j])
									hdcp0 = cf.gc.hl[ret0[0]].hdcp[j];
							}
							if(hdcp0 == 18)
								iHdcp = cf.gc.hl[ret[0]].hdcp[ret[1]] * 2 - 1;
						} else {
							iHdcp = cf.gc.hl[ret[0]].hdcp[ret[1]] * 2 - 1;
						}
					}
			} else {
				// cf.hole columns used here: 0 hole number, 1 handicap, 2 yard, 3 par, 4 to 7
				// planned score, shot, approach and putts.
				iHdcp = cf.hole[hole][1];
				for(i = 0; i < 9; i++){
					if(hdcp9 < cf.hole[(hole / 9) * 9 + i][1])
						hdcp9 = cf.hole[(hole / 9) * 9 + i][1];
				}
					if(hdcp9 < 10){
						if(hole < 9){
							iHdcp = cf.hole[hole][1] * 2 - 1;
							for(int j = 9; j < 18; j++){
								if(hdcp0 < cf.hole[j][1])
									hdcp0 = cf.hole[j][1];
							}
							if(hdcp0 == 17)
								iHdcp = cf.hole[hole][1] * 2;
						} else if(hole >= 9 && hole < 18){
							iHdcp = cf.hole[hole][1] * 2;
							for(int j = 0; j < 9; j++){
								if(hdcp0 < cf.hole[j][1])
									hdcp0 = cf.hole[j][1];
							}
							if(hdcp0 == 18)
								iHdcp = cf.hole[hole][1] * 2 - 1;
						} else {
							iHdcp = cf.hole[hole][1] * 2 - 1;
						}
					}
			}
                }
        return(iHdcp);
	}

	/**
	 * Uses the same source order as the handicap lookup: GolfScore, then cf.gc, then cf.hole.
	 */
	private int csGetYard(PlanConf cf, GolfScore gs, int hole){
		int yrd = 0;
		int ret[] = null;

		if(gs != null){ // GS
			yrd = gs.holeScore[hole].yard;
		} else {
			if(cf.gc != null){
				ret = csGCHoleSearch(cf, hole);
				yrd = cf.gc.hl[ret[0]].yard[ret[2]][ret[1]];
			} else {
				yrd = cf.hole[hole][2];
			}
		}
		return(yrd);
	}
	

	/**
	 * Must run before anything that reads par, since the handicap method builds score_p from it.
	 */
	private void csSetCourseHoleHdcpYardPar(PlanConf cf, GolfScore gs, int hole){
		int ret[] = null;
			
		if(gs != null){ // GS
			course = gs.course[hole / 9];
			holeNo = gs.holeScore[hole].holeNo;
			hdcp = gs.holeScore[hole].hdcp;
			yard = gs.holeScore[hole].yard;
			par = gs.holeScore[hole].par;
		} else {
			if(cf.gc != null){
				ret = csGCHoleSearch(cf, hole);
				course = cf.gc.hl[ret[0]].courseName;
				holeNo = cf.gc.hl[ret[0]].holeNo[ret[1]];
				hdcp = cf.gc.hl[ret[0]].hdcp[ret[1]];
				yard = cf.gc.hl[ret[0]].yard[ret[2]][ret[1]];
				par = cf.gc.hl[ret[0]].par[ret[1]];
			} else {
				course = cf.holeCourse[hole / 9];
				holeNo = cf.hole[hole][0];
				hdcp = cf.hole[hole][1];
				yard = cf.hole[hole][2];
				par = cf.hole[hole][3];
			}
		}
	}


	/**
	 * Without a GolfScore the _r fields keep their current values. Shots are the score minus
	 * approaches and putts, so score 5, approach 1 and putts 2 give 2 shots.
	 */
	private void csSetRfromGS(GolfScore gs, int hole){
		if(gs != null){
			score_r = gs.holeScore[hole].score;
			shot_r  = gs.holeScore[hole].score - gs.holeScore[hole].approachScore - gs.holeScore[hole].pat;
			ap_r    = gs.holeScore[hole].approachScore;
			pat_r   = gs.holeScore[hole].pat;
		}
	}


	/**
	 * Gives strokes to this hole from cf.hdcp. Handicap 22 gives 22/18 = 1 with remainder 4, so
	 * holes ranked 1 to 4 get 2 strokes and the rest get 1.
	 */
	private void cHDCP(PlanConf cf, GolfScore gs, int hole){
		int hdcpXtra = 0;
		int iHdcp = 0;
		int fcOutShot = 0;
		int fcApproach = 0;

		// Handicap index of this hole, spread over 18 holes
		iHdcp = csGetCtrldHoleHDCP(cf, gs, hole);

		// Strokes given on this hole by the player's handicap
		hdcpXtra = cf.hdcp / 18;

		if(iHdcp <= cf.hdcp % 18) hdcpXtra++;
		// The first extra stroke goes to the approach and any further strokes to shots.
		switch(hdcpXtra){
			case 0:
				fcOutShot = 0;
				fcApproach = 0;
				break;
			case 1:
				fcOutShot = hdcpXtra - 1;
				fcApproach = 1;
				break;
			default:
				fcOutShot = hdcpXtra - 1;
				fcApproach = 1;
				break;
		}
		
		csSetCourseHoleHdcpYardPar(cf, gs, hole);

		score_p = par + hdcpXtra;							    		// Performance
		score_pm= score_p + cf.miss[3] / 18;							// Performance + Miss
                
		// Two putts are reserved, so par 4 with 2 strokes plans 3 shots, 1 approach and 2 putts,
		// matching score_p of 6.
		shot_p = par + fcOutShot - 2;										        // Shot Performance
		shot_pm= shot_p + cf.miss[0] / 18;										// Shot Performance + Miss
		pat_p = 2;                                                                            
		pat_pm = pat_p + cf.miss[2] / 18; 
		ap_p = fcApproach;
		ap_pm   = ap_p + cf.miss[1] / 18;   	                       			   	    		// Approach Performance + Miss

		csSetRfromGS(gs, hole);
	}

	/**
	 * Builds the plan from yardage; the _p and _pm fields start at zero here because the
	 * constructor calls only this method. perf[0][0] is the first shot's distance and perf[1][0]
	 * the distance of each later shot. The remaining distance is then compared with perf[3][0] and
	 * perf[4][0] to pick approach figures or the short-game row 4.
	 */
	private void cPerformance(PlanConf cf, GolfScore gs, int hole){
		// Score Each hole
		int[][] perf = cf.performance;
		int yrd = csGetYard(cf, gs, hole);

		csSetCourseHoleHdcpYardPar(cf, gs, hole);

		// A hole no longer than perf[0][0] gets no full shot here.
		if(yrd > perf[0][0]){
			yrd = yrd	- perf[0][0];
			shot_p= shot_p + 1;
			// Each shot adds 1 plus perf[r][3]/100 plus perf[r][4]/50 expected strokes, so 10 and
			// 5 give 1.2.
			shot_pm= shot_pm + (1 + (float)perf[0][3] / 100 + (float)perf[0][4] / 50);
		}
		// perf[1][0] must be positive for this loop to end. Example: 400 yards with 230 and 200
		// leaves 170 after the first shot and adds no more.
		while(yrd > perf[1][0]){
			yrd = yrd	- perf[1][0];
			shot_p= shot_p + 1;
			shot_pm= shot_pm + (1 + (float)perf[1][3] / 100 + (float)perf[1][4] / 50);
		}
		// Remainders above perf[3][0] use the row 2 figures, and those above perf[4][0] use the
		// row 3 figures.
		if(yrd > perf[3][0]){
			shot_p= shot_p + 1;
			shot_pm= shot_pm + (1 + (float)perf[2][3] / 100 + (float)perf[2][4] / 50);
			pat_pm = pat_pm + (float)perf[2][1] / 100 * (2 - (float)perf[5][0] / 100 + (float)perf[5][1] / 100);
			if(perf[2][5] > 3) ap_p = ap_p + (perf[2][5]-3);
			// The missed share (100 - perf[2][1])% times 100/perf[4][1] approach tries. Values 60
			// and 50 give 0.4 × 2 = 0.8.
			ap_pm = ap_pm + ((float)(100 - perf[2][1]) / 100) * ((float)100 / perf[4][1]);
			pat_pm = pat_pm + (float)(100 - perf[2][1]) / 100 * (2 - (float)perf[4][2] / 100 + (float)perf[5][1] / 100);
			if(perf[2][5] > 2) pat_p = pat_p + 2; else  pat_p = pat_p + 1;
		} else if(yrd > perf[4][0]){
			shot_p= shot_p + 1;
			shot_pm= shot_pm + (1 + (float)perf[3][3] / 100 + (float)perf[3][4] / 50);
			pat_pm = pat_pm + (float)perf[3][1] / 100 * (2 - (float)perf[5][0] / 100 + (float)perf[5][1] / 100);
			if(perf[3][5] > 3) ap_p = ap_p + (perf[3][5]-3);
			ap_pm = ap_pm + ((float)(100 - perf[3][1]) / 100) * ((float)100 / perf[4][1]);
			pat_pm = pat_pm + (float)(100 - perf[3][1]) / 100 * (2 - (float)perf[4][2] / 100 + (float)perf[5][1] / 100);
			if(perf[3][5] > 2) pat_p = pat_p + 2; else  pat_p = pat_p + 1;
		} else {
			if(perf[4][3] > 2){
				ap_p = ap_p + (perf[4][3] -2);
				pat_p = pat_p + 2;
			} else {
				ap_p = ap_p + 1;
				pat_p = pat_p + (perf[4][3] -1);
			}
			ap_pm = ap_pm + ((float)100 / perf[4][1]);
			pat_pm = pat_pm + (2 - (float)perf[4][2] / 100 + (float)perf[5][1] / 100);
		}
		// Score totals are rebuilt from their parts and replace any earlier score values.
		score_p = shot_p + ap_p + pat_p;  
		score_pm = shot_pm + ap_pm + pat_pm;
		csSetRfromGS(gs, hole);
		return;
	}

	/**
	 * Chooses the first yardage class whose bound is at least the hole's yardage. With bounds 250,
	 * 450 and 600, a 380-yard hole is class 1. A hole beyond every bound stays in class 0.
	 */
	private void cYard(PlanConf cf, GolfScore gs, int hole){
	// Simple cadi
		int yrd = csGetYard(cf, gs, hole);

		int yardClass = 0;
		for(int i = 0; i < cf.yard.length; i++){
			if(yrd <= cf.yard[i][0]){
				yardClass = i;
				break;
			}
		}
		csSetCourseHoleHdcpYardPar(cf, gs, hole);

		score_p = cf.yard[yardClass][1];							    		// Performance
		score_pm= score_p + cf.miss[3] / 18;						// Performance + Miss
                
		shot_p = cf.yard[yardClass][2];												// Shot Performance
		shot_pm= shot_p + cf.miss[0] / 18;							// Shot Performance + Miss

		ap_p   = cf.yard[yardClass][3];												// Approach Performance
		ap_pm   = ap_p + cf.miss[1] / 18;   	                       			   	    		// Approach Performance + Miss

		pat_p   = cf.yard[yardClass][4];											// Pat Performance
		pat_pm   = pat_p + cf.miss[2] / 18;  			    		// Pat Performance + Miss

		csSetRfromGS(gs, hole);

		return;
	}


	/**
	 * When the hole's course differs from cf.holeCourse for its nine, uses the cf.hole row of the
	 * nine configured with that course. Hole 2 on the course in holeCourse[1] reads row 11. With
	 * no match the hole's own row is used.
	 */
	private void cHole(PlanConf cf, GolfScore gs, int hole){
		int ehole = hole;
		// Use the row of the configured course matching this hole's course
		csSetCourseHoleHdcpYardPar(cf, gs, hole);
		
		if(!course.equals(cf.holeCourse[hole/9])){
			for(int i = 0; i < cf.holeCourse.length; i++){
				if(course.equals(cf.holeCourse[i])){
					ehole = (hole % 9) + (i * 9);
					break;
				}
			}
		}

		score_p = cf.hole[ehole][4];							    		// Performance
		score_pm= score_p + cf.miss[3] / 18;						// Performance + Miss
                
		shot_p = cf.hole[ehole][5];												    // Shot Performance
		shot_pm= shot_p + cf.miss[0] / 18;							// Shot Performance + Miss

		ap_p   = cf.hole[ehole][6];												    // Approach Performance
		ap_pm   = ap_p + cf.miss[1] / 18;   	                       			   	// Approach Performance + Miss

		pat_p   = cf.hole[ehole][7];											    // Pat Performance
		pat_pm   = pat_p + cf.miss[2] / 18;  			    		// Pat Performance + Miss

		csSetRfromGS(gs, hole);

		return;
	}

	/**
	 * Zero record, used to pad total arrays.
	 */
	public PlanResult(){}

	/**
	 * A cf.type outside 1 to 4 leaves every field at its default.
	 */
	public PlanResult(PlanConf cf, GolfScore gs, int hole){
		switch (cf.type){
			case 1:
				cHDCP(cf, gs, hole);
			break;
			case 2:
				cPerformance(cf, gs, hole);
			break;
			case 3:
				cYard(cf, gs, hole);
			break;
			case 4:
				cHole(cf, gs, hole);
			break;
		}
	}

	/**
	 * Sums holes sh up to but not including eh. Course stays null and holeNo stays -1 to mark a
	 * total.
	 */
	public PlanResult(PlanResult[] pr, int sh, int eh){
		holeNo = -1;
		hdcp = 0;
		for(int i = sh; i < eh; i++){
			this.yard		+= pr[i].yard;
			this.par		+= pr[i].par;
			this.score_p	+= pr[i].score_p;
			this.score_pm	+= pr[i].score_pm;
			this.score_r	+= pr[i].score_r;			// result
			this.shot_p		+= pr[i].shot_p;
			this.shot_pm	+= pr[i].shot_pm;
			this.shot_r		+= pr[i].shot_r;
			this.ap_p		+= pr[i].ap_p;
			this.ap_pm		+= pr[i].ap_pm;
			this.ap_r		+= pr[i].ap_r;
			this.pat_p		+= pr[i].pat_p;
			this.pat_pm		+= pr[i].pat_pm;
			this.pat_r		+= pr[i].pat_r;
		}
			
	}

	/**
	 * The hole count comes from PlanConf.getHoles, with one record per index.
	 */
	public static PlanResult[] mkHoleArray(PlanConf pc, GolfScore gs, int timesOfExtra9){
		PlanResult[] ph = null;
		int holes = PlanConf.getHoles(pc, gs, timesOfExtra9);
		ph = new PlanResult[holes];
		for(int i = 0; i < holes; i++){
			ph[i] = new PlanResult(pc, gs, i);
		}
		return(ph);
	}

	/**
	 * An 18-hole round gives front, back and 18 totals. Other lengths get 5 slots. A 9-hole round
	 * fills only slot 0 and leaves the rest null. A 27-hole round also adds the third nine and a
	 * 27 total.
	 */
	public static PlanResult[] mkTotalArray(PlanResult[] ph){
		PlanResult[] pt = null;
		if(ph.length == 18)	pt = new PlanResult[3];
		else				pt = new PlanResult[5];
		if(ph.length >= 9)	pt[0] = new PlanResult(ph , 0, 9);
		if(ph.length >= 18) {
			pt[1] = new PlanResult(ph , 9, 18);
			pt[2] = new PlanResult(ph , 0, 18);
		}
		if(ph.length >= 27) {
			pt[3] = new PlanResult(ph , 18, 27);
			pt[4] = new PlanResult(ph , 0 , 27);
		}
		return (pt);
	}


	/**
	 * On the first call a 3-slot array is padded to 5 with zero records so later 27-hole rounds
	 * can add into them. Otherwise st itself is kept, and its records then take later sums. Only
	 * st.length slots are added.
	 */
	public static PlanResult[] totalArrayAdd(PlanResult[] pt, PlanResult[] st){
		if(pt == null){
			if(st.length == 3){
				pt = new PlanResult[5];
				for(int i= 0; i < 3; i++)pt[i]=st[i];
				pt[3] = new PlanResult();
				pt[4] = new PlanResult();
			} else {
				pt = st;
			}
		} else {
			for(int i = 0; i < st.length; i++){
				pt[i].par		+= st[i].par;
				pt[i].yard		+= st[i].yard;
				pt[i].score_p 	+= st[i].score_p;
				pt[i].score_pm	+= st[i].score_pm;
				pt[i].score_r	+= st[i].score_r;
				pt[i].shot_p	+= st[i].shot_p;
				pt[i].shot_pm	+= st[i].shot_pm;
				pt[i].shot_r	+= st[i].shot_r;
				pt[i].ap_p		+= st[i].ap_p;
				pt[i].ap_pm		+= st[i].ap_pm;
				pt[i].ap_r		+= st[i].ap_r;
				pt[i].pat_p		+= st[i].pat_p;
				pt[i].pat_pm	+= st[i].pat_pm;
				pt[i].pat_r		+= st[i].pat_r;
			}
		}
		return(pt);
	}

	/**
	 * Returns 5 slots; when pt is shorter, the remaining slots stay null.
	 */
	public static PlanResult[] totalArrayAverage(PlanResult[] pt, int rounds, int extra9Rounds){
		int divisor = 0;
		PlanResult[] st = new PlanResult[5];
		for(int i = 0; i < pt.length; i++){
			// Entries 0 to 2 are divided by rounds and later ones by extra9Rounds. Float division by a zero
			// count gives Infinity or NaN, not an exception.
			divisor = rounds;
			if(i > 2) divisor = extra9Rounds;
			st[i] = new PlanResult();
			st[i].par		= pt[i].par		/ divisor;
			st[i].yard		= pt[i].yard	/ divisor;
			st[i].score_p	= pt[i].score_p	/ divisor;
			st[i].score_pm	= pt[i].score_pm/ divisor;
			st[i].score_r	= pt[i].score_r	/ divisor;
			st[i].shot_p	= pt[i].shot_p	/ divisor;
			st[i].shot_pm	= pt[i].shot_pm	/ divisor;
			st[i].shot_r	= pt[i].shot_r	/ divisor;
			st[i].ap_p		= pt[i].ap_p	/ divisor;
			st[i].ap_pm		= pt[i].ap_pm	/ divisor;
			st[i].ap_r		= pt[i].ap_r	/ divisor;
			st[i].pat_p		= pt[i].pat_p	/ divisor;
			st[i].pat_pm	= pt[i].pat_pm	/ divisor;
			st[i].pat_r		= pt[i].pat_r	/ divisor;
		}
		return(st);
	}
}
