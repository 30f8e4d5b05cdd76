/*
 * Builds a description of a golf course: its name plus a list of nine-hole halves, each with hole
 * numbers, par, handicap and one or more green/tee sets carrying a rating and nine yardages. The
 * course is built either by parsing comma-separated lines or by grouping halves taken from scores,
 * and toGCFile writes it back in the same line layout the parser reads. Arrays grow one slot at a
 * time by copying into a longer array.
 */
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.util.Objects;

public class GolfCourse {
    public String golfCourseName;
    /**
     * Halves in the order they were first added; null until the first Course line or first half
     * score.
     */
    public Half[] hl = null;
    /**
     * Set only by the score-based constructor, which walks these halves to fill hl.
     */
    public GolfScore[] hgsl = null;

    /**
     * holeNo, par and hdcp are indexed by hole, while green, tee, rate and the rows of yard are
     * parallel arrays indexed by green set, so index g in each describes the same set.
     */
    public class Half {
        public String courseName;
	public int[] holeNo;
	public int[] par;
	public int[] hdcp;
	public String[] green;
	public String[] tee;
	public float[] rate;
	public int[][] yard;
    }

    /**
     * j is the current half and k its current green set, both -1 until one is seen, so lines
     * depend on order: Hole, Par, HDCP and Green need a preceding Course line, and Tee, Rate and
     * Yard need a preceding Green line, or a runtime exception is thrown. Lines with any other tag
     * are skipped.
     */
    public GolfCourse(String[] hssl) {
	int j = -1;
	int k = -1;
	for(int i=0;i < hssl.length; i++) {
	    String[] sl = hssl[i].split(",");
	    if(sl[0].trim().equals("GolfCourse")) {
		golfCourseName = sl[1].trim();
	    } else if (sl[0].trim().equals("Course")) {
		j++;
		// A new half has no green sets yet, so the next Green line must start again at slot 0.
		k = -1;
		Half[] WG = new Half[j + 1];
		// On the second Course line j is 1, WG has length 2 and only hl[0] is copied before the
		// new half fills hl[1].
		for(int m=0;m < j;m++) WG[m] = hl[m];
		hl = WG;
		hl[j] = new Half();
		hl[j].courseName = sl[1].trim();
	    } else if (sl[0].trim().equals("Hole")) {
		hl[j].holeNo = new int[9];
		// At least nine values must follow the tag; extra fields are ignored and fewer throw.
		for(int m = 0; m < 9; m++) hl[j].holeNo[m] = Integer.parseInt(sl[m+1].trim());
	    } else if (sl[0].trim().equals("Par")) {
		hl[j].par = new int[9];
		for(int m = 0; m < 9; m++) hl[j].par[m] = Integer.parseInt(sl[m+1].trim());
	    } else if (sl[0].trim().equals("HDCP")) {
		hl[j].hdcp = new int[9];
		for(int m = 0; m < 9; m++) hl[j].hdcp[m] = Integer.parseInt(sl[m+1].trim());
	    } else if (sl[0].trim().equals("Green")) {
		// All four parallel arrays grow together so they stay the same length; Tee, Rate and Yard
		// lines that follow fill slot k.
		k++;
		String[] WGreen = new String[k+1];
		String[] WTee = new String[k+1];
		float[] WRate =new float[k+1];
		int[][] WYard = new int[k+1][9];
		for(int m = 0; m < k; m++) {
		    WGreen[m] = hl[j].green[m];
		    WTee[m] = hl[j].tee[m];
		    WRate[m] = hl[j].rate[m];
		    for(int n = 0; n < 9; n++) WYard[m][n] = hl[j].yard[m][n];
		}
		hl[j].green = WGreen;
		hl[j].tee = WTee;
		hl[j].rate= WRate;
		hl[j].yard = WYard;
		hl[j].green[k] = sl[1].trim();
	    } else if (sl[0].trim().equals("Tee")) {
		// A set missing its Tee, Rate or Yard line keeps null, 0.0 or zero yardages in that slot.
		hl[j].tee[k] = sl[1].trim();
	    } else if (sl[0].trim().equals("Rate")) {
		hl[j].rate[k] = Float.parseFloat(sl[1].trim());
	    } else if (sl[0].trim().equals("Yard")) {
		for(int m = 0; m < 9; m++) hl[j].yard[k][m] = Integer.parseInt(sl[m+1].trim());
	    }

	}
    }

    public GolfCourse(String gcFile) { this(GolfScore.ListFile2StrList(gcFile));}

    /**
     * The course name comes from the first score, and each half is matched to a known half by its
     * first course name.
     */
    public GolfCourse(GolfScore[] gsl) {
	if(gsl != null) golfCourseName = gsl[0].golfCourse;
	hgsl = GolfScore.GSL2HalfGSL(gsl);
	if(hgsl == null || hgsl.length <= 0) return;
	int n = 0, k = 0;
	for(int m = 0; m < hgsl.length; m++) {
	    // k: 0 = new course, 1 = known course with new green/tee, 2 = already registered
	    k = 0;
	    if(hl != null) {
		n = hl.length;
		for(int i = 0; i < n; i++) {
		    if(hl[i].courseName.equals(hgsl[m].course[0])) {
			k = 1;
			for(int g = 0; g < hl[i].green.length; g++) {
			    // Objects.equals lets a null green or tee match a stored null instead of throwing.
			    if(Objects.equals(hl[i].green[g], hgsl[m].green) && Objects.equals(hl[i].tee[g], hgsl[m].tee)) {
				k = 2;
				break;
			    }
			}
			if(k == 2) break;
		    }
		}
	    }
	    // Hole numbers, par and handicap are taken only from the first half seen with this name;
	    // later halves with that name add green sets alone.
	    if(k == 0) {
		Half[] WG = new Half[n + 1];
		for(int i = 0; i < n; i++) WG[i] = hl[i];
		hl = WG;
		hl[n] = new Half();
		hl[n].courseName = hgsl[m].course[0];
		hl[n].holeNo = new int[9];
		hl[n].par = new int[9];
		hl[n].hdcp = new int[9];
		hl[n].green = new String[1];
		hl[n].green[0] = hgsl[m].green;
		hl[n].tee = new String[1];
		hl[n].tee[0] = hgsl[m].tee;
		hl[n].rate = new float[1];
		hl[n].rate[0] = hgsl[m].rate;
		hl[n].yard = new int[1][9];
		for(int i = 0; i < 9; i++) {
		    hl[n].holeNo[i] = hgsl[m].holeScore[i].holeNo;
		    hl[n].par[i] = hgsl[m].holeScore[i].par;
		    hl[n].hdcp[i] = hgsl[m].holeScore[i].hdcp;
		    hl[n].yard[0][i] = hgsl[m].holeScore[i].yard;
		}
	    }
	    else if(k == 1) {
		int j = 0;
		for(j = 0; j < n; j++) if(hl[j].courseName.equals(hgsl[m].course[0])) break;
		// If this half has two sets, p is 2, the arrays grow to three and the new set lands at
		// index 2.
		int p = hl[j].green.length;
		String[] WG = new String[p+1];
		String[] WT = new String[p+1];
		float[] WR = new float[p+1];
		int[][] WY = new int[p+1][9];
		for(int i = 0; i < p; i++) {
		    WG[i] = hl[j].green[i];
		    WT[i] = hl[j].tee[i];
		    WR[i] = hl[j].rate[i];
		    for(k = 0; k < 9; k++) WY[i][k] = hl[j].yard[i][k];
		}
		hl[j].green = WG;
		hl[j].tee = WT;
		hl[j].rate = WR;
		hl[j].yard = WY;
		hl[j].green[p] = hgsl[m].green;
		hl[j].tee[p] = hgsl[m].tee;
		hl[j].rate[p] = hgsl[m].rate;
		for(int i = 0; i < 9; i++) 
		    hl[j].yard[p][i] = hgsl[m].holeScore[i].yard;
	    }
	}
    }

    /**
     * Writes one Green block per row, and the hole count follows holeNo's length. Any existing
     * file content is replaced. A failed write throws UncheckedIOException.
     */
    public void toGCFile(String savedf) {
	File gcFile = new File(savedf);
	try (PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(gcFile)))) {
	    pw.println("GolfCourse," + golfCourseName);
	    for(int i=0; i < hl.length; i++) {
		pw.println("Course," + hl[i].courseName);
		String s = "Hole";
		// Par and HDCP rows also use holeNo's length, so both arrays must be at least that long.
		for(int j=0; j < hl[i].holeNo.length; j++) s += "," + hl[i].holeNo[j];
		pw.println(s);
		s = "Par";
		for(int j=0; j < hl[i].holeNo.length; j++) s += "," + hl[i].par[j];
		pw.println(s);
		s = "HDCP";
		for(int j=0; j < hl[i].holeNo.length; j++) s += "," + hl[i].hdcp[j];
		pw.println(s);
		for(int j=0; j < hl[i].green.length; j++) {
		    pw.println("Green," + hl[i].green[j]);
		    pw.println("Tee," + hl[i].tee[j]);
		    pw.println("Rate," + hl[i].rate[j]);
		    s = "Yard";
		    for(int k=0; k < hl[i].yard[j].length; k++) 
			s += "," + hl[i].yard[j][k];
		    pw.println(s);
		}
	    }
	    // close flushes the buffer first; PrintWriter reports write errors only through
	    // checkError, so this check is how a failed write becomes an exception.
	    pw.close();
	    if(pw.checkError()) throw new IOException("cannot write " + savedf);
	} catch (IOException ee) { throw new UncheckedIOException(ee); }
    }
}
