/**
 * Static helpers that turn simulation results into text lines, each a fixed-width label followed
 * by comma-separated, right-aligned number columns. int2str and float2str do the padding and
 * rounding. oslHeader, oslHole, oslTotal and oslUnderOver each build a String array of such lines
 * from the values passed in. The class keeps no state, so the methods can be called in any order.
 */
public class GolfScoreSimulatorLib {
	// 右寄せで len 桁に揃えた整数文字列を返す
	public static String int2str(int v, int len) {
		String str = "";
		int i = len;
		int c;
		// A negative value reserves one column for its minus sign, and c then holds the magnitude
		// whose digits are counted.
		if (v < 0) {
			i--;
			c = v * -1;
		} else {
			c = v;
		}

		// i ends as len minus the printed width, and zero still counts as one digit. Example:
		// int2str(-7, 4) takes i from 4 to 3 for the sign and to 2 for the digit, giving "  -7". A
		// value wider than len gets no padding and is not cut.
		if (c != 0) {
			while (c > 0) {
				c /= 10;
				i--;
			}
		} else {
			i--;
		}

		for (int n = 0; n < i; n++) {
			str += " ";
		}
		str += v;
		return str;
	}

	/**
	 * Rounds f to rupper decimals, half away from zero, and right-aligns the integer part, sign
	 * included, in lupper columns. When the integer part fits, the result is lupper + 1 + rupper
	 * characters long; a wider integer part widens it.
	 */
	public static String float2str(float f, int lupper, int rupper) {
		// lupperは.の左側の桁、rupperは.の右側の桁
		int start, round_v;

		// start becomes 10^(rupper+1), which keeps one digit past the last printed decimal so that
		// digit can decide the rounding.
		start = 10;
		for (int i = 0; i < rupper; i++)
			start *= 10;

		// The cast truncates toward zero before the extra digit is tested. Example: f=1.25, rupper
		// 1 gives start 100 and round_v 125; the last digit is 5, so (125+10)/10 = 13, printed
		// "1.3". For f=-1.25, -125 becomes -135/10 = -13.
		round_v = (int) (f * start);
		if (round_v > 0) {
			if ((round_v % 10) < 5) {
				round_v /= 10;
			} else {
				round_v += 10;
				round_v /= 10;
			}
		} else {
			if ((round_v % 10) > -5) {
				round_v /= 10;
			} else {
				round_v -= 10;
				round_v /= 10;
			}
		}

		String str, str_comp, res;
		str = "" + round_v;
		// strlen is the number of characters before the decimal point, minus sign included. Zero
		// or less means the magnitude is below 1, and -strlen zeros must lead the fraction.
		int strlen = str.length() - rupper;

		String sp = "";
		// The sign comes from f, not round_v, so a small negative f that rounds to zero still
		// takes the negative branch and produces "-0".
		if (f >= 0) {
			if (strlen > 0) {
				for (int i = strlen; i < lupper; i++)
					sp += " ";
				res = sp + str.substring(0, strlen);
			} else {
				for (int i = 0; i < lupper - 1; i++)
					sp += " ";
				res = sp + "0";
			}
			res += ".";
		} else {
			// The threshold is 1 because '-' is counted in strlen. Example: f=-0.5, lupper 3,
			// rupper 2 gives round_v -50, str "-50", strlen 1, so this goes to the "-0" branch and
			// the fraction "50" is appended, giving " -0.50".
			if (strlen > 1) {
				for (int i = strlen; i < lupper; i++)
					sp += " ";
				res = sp + str.substring(0, strlen);
			} else {
				for (int i = 1; i < lupper - 1; i++)
					sp += " ";
				res = sp + "-0";
				// The sign is printed, so only the digits go on to the fraction below.
				str = str.substring(1);
				strlen--;
			}
			res += ".";
		}

		// 小数部の桁が足りない分を0で埋める
		for (; strlen < 0; strlen++)
			res += "0";
		// Example: f=0.0625, lupper 1, rupper 2 gives round_v 62, then 6; str is "6" and strlen is
		// -1, so one zero is padded and then "6", giving "0.06".
		res += str.substring(strlen, str.length());

		// Builds the exact text a negative zero takes, lupper-2 spaces plus "-0." and rupper
		// zeros, and a replacement of the same width. Example: f=-0.001, lupper 3, rupper 2 gives
		// round_v -1, then 0; res is " -0.00" and becomes "  0.00".
		sp = "";
		String v_comp = "";
		for (int i = 1; i < lupper - 1; i++) {
			sp += " ";
			v_comp += " ";
		}
		str_comp = sp + " 0.";
		v_comp = sp + "-0.";
		for (int i = 0; i < rupper; i++) {
			str_comp += "0";
			v_comp += "0";
		}
		// "-0.00" は "0.00" として表示する
		if (res.equals(v_comp))
			res = str_comp;

		return res;
	}

	public static String[] oslHeader(PlanConf planconf, GolfScore golfscore, PlanResult[] results, int plan_only,
			int plan_result_mode, int times_of_extra9) {
		String OutString[] = null;

		// Only mode 0 gets the five slots that indices 2 to 4 need. The golfscore and planconf.gc
		// branches below write those indices in any mode, so callers reach them only with mode 0.
		if (plan_result_mode == 0) {
			OutString = new String[5];
		} else {
			OutString = new String[2];
		}

		if (plan_only == 1) {
			OutString[0] = "Plan Only Single Mode";
		} else {
			if (plan_result_mode == 1) {
				OutString[0] = "Plan Result Mutlipule Mode";
			} else {
				OutString[0] = "Plan Result Single Mode";
			}
		}

		switch (planconf.type) {
		case 1:
			OutString[1] = "Plan Type: HDCP";
			break;
		case 2:
			OutString[1] = "Plan Type: Performance";
			break;
		case 3:
			OutString[1] = "Plan Type: Yard";
			break;
		case 4:
			OutString[1] = "Plan Type: Hole";
			break;
		default:
			break;
		}

		// Course data is taken from golfscore first, then from planconf.gc, and only then from the
		// hole fields of planconf. The last source is used only in mode 0, so the other modes end
		// with just two lines.
		if (golfscore != null) {
			OutString[2] = " ";
			OutString[3] = golfscore.golfCourse;
			// The third course name is listed only with the extra nine (-e). Every course array
			// used here needs at least two entries.
			if (golfscore.course.length > 2 && times_of_extra9 == 4) {
				OutString[4] = golfscore.course[0] + "," + golfscore.course[1] + "," + golfscore.course[2];
			} else {
				OutString[4] = golfscore.course[0] + "," + golfscore.course[1];
			}
		} else if (planconf.gc != null) {
			OutString[2] = " ";
			OutString[3] = planconf.gc.golfCourseName;
			if (planconf.course.length > 2 && times_of_extra9 == 4) {
				OutString[4] = planconf.course[0] + "," + planconf.course[1] + "," + planconf.course[2];
			} else {
				OutString[4] = planconf.course[0] + "," + planconf.course[1];
			}
		} else {
			if (plan_result_mode == 0) {
				OutString[2] = " ";
				OutString[3] = planconf.holeGolfCourse;
				if (planconf.holeCourse.length > 2 && times_of_extra9 == 4) {
					OutString[4] = planconf.holeCourse[0] + "," + planconf.holeCourse[1] + ","
							+ planconf.holeCourse[2];
				} else {
					OutString[4] = planconf.holeCourse[0] + "," + planconf.holeCourse[1];
				}
			}
		}

		return OutString;
	}

	/**
	 * Returns one line per statistic, each with one column per hole in results. The plan rows
	 * always appear, while the result rows are added only when plan_only is not 1.
	 */
	public static String[] oslHole(PlanResult[] results, int plan_only) {
		String OutString[] = null;
		int result_n = 0;

		// The sizes are 1 title + 4 hole rows + 2 plan rows for each of 4 categories = 13. Adding
		// one result row per category gives 17.
		if (plan_only == 1) {
			OutString = new String[13];
		} else {
			OutString = new String[17];
		}

		OutString[result_n++] = "Hole";

		/* Hole,HDCP,Yard,Par */
		OutString[result_n] = "Hole                       ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + int2str(results[i].holeNo, 4);
		}
		result_n++;
		OutString[result_n] = "HDCP                       ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + int2str(results[i].hdcp, 4);
		}
		result_n++;
		OutString[result_n] = "Yard                       ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + int2str((int) results[i].yard, 4);
		}
		result_n++;
		OutString[result_n] = "Par                        ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + int2str((int) results[i].par, 4);
		}
		result_n++;

		/* Score */
		OutString[result_n] = "Score  Plan                ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + int2str((int) results[i].score_p, 4);
		}
		result_n++;
		OutString[result_n] = "Score  Plan include Miss   ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + float2str(results[i].score_pm, 1, 2);
		}
		result_n++;
		if (plan_only != 1) {
			OutString[result_n] = "Score  Result              ";
			for (int i = 0; i < results.length; i++) {
				OutString[result_n] = OutString[result_n] + "," + int2str((int) results[i].score_r, 4);
			}
			result_n++;
		}

		/* Shot */
		OutString[result_n] = "Shot  Plan                 ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + int2str((int) results[i].shot_p, 4);
		}
		result_n++;
		OutString[result_n] = "Shot  Plan include Miss    ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + float2str(results[i].shot_pm, 1, 2);
		}
		result_n++;
		if (plan_only != 1) {
			OutString[result_n] = "Shot  Result               ";
			for (int i = 0; i < results.length; i++) {
				OutString[result_n] = OutString[result_n] + "," + int2str((int) results[i].shot_r, 4);
			}
			result_n++;
		}

		/* Approach */
		OutString[result_n] = "Approach  Plan             ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + int2str((int) results[i].ap_p, 4);
		}
		result_n++;
		OutString[result_n] = "Approach  Plan include Miss";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + float2str(results[i].ap_pm, 1, 2);
		}
		result_n++;
		if (plan_only != 1) {
			OutString[result_n] = "Approach  Result           ";
			for (int i = 0; i < results.length; i++) {
				OutString[result_n] = OutString[result_n] + "," + int2str((int) results[i].ap_r, 4);
			}
			result_n++;
		}

		/* Pat */
		OutString[result_n] = "Pat  Plan                  ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + int2str((int) results[i].pat_p, 4);
		}
		result_n++;
		OutString[result_n] = "Pat  Plan include Miss     ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + float2str(results[i].pat_pm, 1, 2);
		}
		result_n++;
		if (plan_only != 1) {
			OutString[result_n] = "Pat  Result                ";
			for (int i = 0; i < results.length; i++) {
				OutString[result_n] = OutString[result_n] + "," + int2str((int) results[i].pat_r, 4);
			}
			result_n++;
		}

		return OutString;
	}

	/**
	 * Returns per-column summary lines for results, expected in the order front9, back9, round,
	 * extra9, 27hs given by the header row. average only switches the title between "Sum" and
	 * "Average".
	 */
	public static String[] oslTotal(PlanResult[] results, int plan_only, int average) {
		String OutString[] = null;
		int result_n = 0;

		// The sizes are 1 title + 1 header + yard + par + 3 plan rows for each of 4 categories =
		// 16. The result, result-minus-plan and result-minus-plan-with-miss rows add 12 more,
		// giving 28.
		if (plan_only == 1) {
			OutString = new String[16];
		} else {
			OutString = new String[28];
		}

		if (average == 0) {
			OutString[result_n++] = "Sum";
		} else {
			OutString[result_n++] = "Average";
		}

		// The header's 36 leading spaces match the label width. Each column name is 6 characters,
		// which equals int2str width 6 and the 3+1+2 characters of float2str(…, 3, 2).
		OutString[result_n++] = "                                    ,front9, back9, round,extra9,  27hs";

		OutString[result_n] = "Yard                                ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + int2str((int) results[i].yard, 6);
		}
		result_n++;
		OutString[result_n] = "Par                                 ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + float2str(results[i].par, 3, 2);
		}
		result_n++;
		OutString[result_n] = "Score  Plan                         ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + float2str(results[i].score_p, 3, 2);
		}
		result_n++;
		OutString[result_n] = "Score  Plan include Miss            ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + float2str(results[i].score_pm, 3, 2);
		}
		result_n++;
		OutString[result_n] = "Score  Plan include Miss - Plan     ";
		for (int i = 0; i < results.length; i++) {
			// Each difference is taken on the raw floats and rounded once, so the result can
			// differ by 0.01 from subtracting the two rounded cells shown above it.
			OutString[result_n] = OutString[result_n] + "," + float2str(results[i].score_pm - results[i].score_p, 3, 2);
		}
		result_n++;
		if (plan_only != 1) {
			OutString[result_n] = "Score  Result                       ";
			for (int i = 0; i < results.length; i++) {
				OutString[result_n] = OutString[result_n] + "," + float2str(results[i].score_r, 3, 2);
			}
			result_n++;
			OutString[result_n] = "Score  Result - Plan                ";
			for (int i = 0; i < results.length; i++) {
				OutString[result_n] = OutString[result_n] + "," + float2str(results[i].score_r - results[i].score_p, 3, 2);
			}
			result_n++;
			OutString[result_n] = "Score  Result - Plan include Miss   ";
			for (int i = 0; i < results.length; i++) {
				OutString[result_n] = OutString[result_n] + "," + float2str(results[i].score_r - results[i].score_pm, 3, 2);
			}
			result_n++;
		}
		OutString[result_n] = "Shot  Plan                          ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + float2str(results[i].shot_p, 3, 2);
		}
		result_n++;
		OutString[result_n] = "Shot  Plan include Miss             ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + float2str(results[i].shot_pm, 3, 2);
		}
		result_n++;
		OutString[result_n] = "Shot  Plan include Miss - Plan      ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + float2str(results[i].shot_pm - results[i].shot_p, 3, 2);
		}
		result_n++;
		if (plan_only != 1) {
			OutString[result_n] = "Shot  Result                        ";
			for (int i = 0; i < results.length; i++) {
				OutString[result_n] = OutString[result_n] + "," + float2str(results[i].shot_r, 3, 2);
			}
			result_n++;
			OutString[result_n] = "Shot  Result - Plan                 ";
			for (int i = 0; i < results.length; i++) {
				OutString[result_n] = OutString[result_n] + "," + float2str(results[i].shot_r - results[i].shot_p, 3, 2);
			}
			result_n++;
			OutString[result_n] = "Shot  Result - Plan include Miss    ";
			for (int i = 0; i < results.length; i++) {
				OutString[result_n] = OutString[result_n] + "," + float2str(results[i].shot_r - results[i].shot_pm, 3, 2);
			}
			result_n++;
		}
		OutString[result_n] = "Approach  Plan                      ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + float2str(results[i].ap_p, 3, 2);
		}
		result_n++;
		OutString[result_n] = "Approach  Plan include Miss         ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + float2str(results[i].ap_pm, 3, 2);
		}
		result_n++;
		OutString[result_n] = "Approach  Plan include Miss - Plan  ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + float2str(results[i].ap_pm - results[i].ap_p, 3, 2);
		}
		result_n++;
		if (plan_only != 1) {
			OutString[result_n] = "Approach  Result                    ";
			for (int i = 0; i < results.length; i++) {
				OutString[result_n] = OutString[result_n] + "," + float2str(results[i].ap_r, 3, 2);
			}
			result_n++;
			OutString[result_n] = "Approach  Result - Plan             ";
			for (int i = 0; i < results.length; i++) {
				OutString[result_n] = OutString[result_n] + "," + float2str(results[i].ap_r - results[i].ap_p, 3, 2);
			}
			result_n++;
			OutString[result_n] = "Approach  Result - Plan include Miss";
			for (int i = 0; i < results.length; i++) {
				OutString[result_n] = OutString[result_n] + "," + float2str(results[i].ap_r - results[i].ap_pm, 3, 2);
			}
			result_n++;
		}
		OutString[result_n] = "Pat  Plan                           ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + float2str(results[i].pat_p, 3, 2);
		}
		result_n++;
		OutString[result_n] = "Pat  Plan include Miss              ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + float2str(results[i].pat_pm, 3, 2);
		}
		result_n++;
		OutString[result_n] = "Pat  Plan include Miss - Plan       ";
		for (int i = 0; i < results.length; i++) {
			OutString[result_n] = OutString[result_n] + "," + float2str(results[i].pat_pm - results[i].pat_p, 3, 2);
		}
		result_n++;
		if (plan_only != 1) {
			OutString[result_n] = "Pat  Result                         ";
			for (int i = 0; i < results.length; i++) {
				OutString[result_n] = OutString[result_n] + "," + float2str(results[i].pat_r, 3, 2);
			}
			result_n++;
			OutString[result_n] = "Pat  Result - Plan                  ";
			for (int i = 0; i < results.length; i++) {
				OutString[result_n] = OutString[result_n] + "," + float2str(results[i].pat_r - results[i].pat_p, 3, 2);
			}
			result_n++;
			OutString[result_n] = "Pat  Result - Plan include Miss     ";
			for (int i = 0; i < results.length; i++) {
				OutString[result_n] = OutString[result_n] + "," + float2str(results[i].pat_r - results[i].pat_pm, 3, 2);
			}
			result_n++;
		}

		return OutString;
	}

	/**
	 * Returns a title, a header and five rows (holes, score, shot, approach, pat), each holding
	 * the part-under, part-over, hole-under, hole-over and total values of all.
	 */
	public static String[] oslUnderOver(UnderOver all) {
		String OutString[] = new String[7];
		int result_n = 0;

		OutString[result_n++] = "UnderOver";

		OutString[result_n++] = "         ,PartUnder, PartOver,HoleUnder, HoleOver,    Total";
		// float2str(…, 6, 2) gives 9 characters, the width of each header name such as
		// "PartUnder", and the 9-character row labels match the header's leading blank.
		OutString[result_n++] = "Holes    ," + float2str(all.pu_holes, 6, 2) +
				"," + float2str(all.po_holes, 6, 2) +
				"," + float2str(all.hu_holes, 6, 2) +
				"," + float2str(all.ho_holes, 6, 2) +
				"," + float2str(all.t_holes, 6, 2);
		OutString[result_n++] = "Score    ," + float2str(all.pu_score, 6, 2) +
				"," + float2str(all.po_score, 6, 2) +
				"," + float2str(all.hu_score, 6, 2) +
				"," + float2str(all.ho_score, 6, 2) +
				"," + float2str(all.t_score, 6, 2);
		OutString[result_n++] = "Shot     ," + float2str(all.pu_shot, 6, 2) +
				"," + float2str(all.po_shot, 6, 2) +
				"," + float2str(all.hu_shot, 6, 2) +
				"," + float2str(all.ho_shot, 6, 2) +
				"," + float2str(all.t_shot, 6, 2);
		OutString[result_n++] = "Approach ," + float2str(all.pu_ap, 6, 2) +
				"," + float2str(all.po_ap, 6, 2) +
				"," + float2str(all.hu_ap, 6, 2) +
				"," + float2str(all.ho_ap, 6, 2) +
				"," + float2str(all.t_ap, 6, 2);
		OutString[result_n++] = "Pat      ," + float2str(all.pu_pat, 6, 2) +
				"," + float2str(all.po_pat, 6, 2) +
				"," + float2str(all.hu_pat, 6, 2) +
				"," + float2str(all.ho_pat, 6, 2) +
				"," + float2str(all.t_pat, 6, 2);

		return OutString;
	}

}
