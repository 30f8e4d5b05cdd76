/**
 * Sums, for each hole, actual minus planned values for score, first shot, approach and putts into
 * five groups of public float totals: holes with any item under plan, holes with any item over
 * plan, holes whose score is under plan, holes whose score is over plan, and all holes. The array
 * constructor fills the totals for one set of holes. add merges several such objects into one
 * running total. average then scales that total to an 18-hole basis, so the usual order is
 * construct, add, then average.
 */
public class UnderOver
{

	/** 計画を下回った項目があるホールの集計・ホール数 */
	public float pu_holes = 0.0F;
	/** 計画を下回った項目があるホールの集計・スコア */
	public float pu_score = 0.0F;
	/** 計画を下回った集計・第1打 */
	public float pu_shot = 0.0F;
	/** 計画を下回った集計・アプローチ */
	public float pu_ap = 0.0F;
	/** 計画を下回った集計・パット */
	public float pu_pat = 0.0F;
	/** 計画を上回った項目があるホールの集計・ホール数 */
	public float po_holes = 0.0F;
	/** 計画を上回った項目があるホールの集計・スコア */
	public float po_score = 0.0F;
	/** 計画を上回った集計・第1打 */
	public float po_shot = 0.0F;
	/** 計画を上回った集計・アプローチ */
	public float po_ap = 0.0F;
	/** 計画を上回った集計・パット */
	public float po_pat = 0.0F;
	/** スコアが計画を下回ったホールの集計・ホール数 */
	public float hu_holes = 0.0F;
	/** スコアが計画を下回ったホールの集計・スコア */
	public float hu_score = 0.0F;
	/** スコアが計画を下回ったホールの集計・第1打 */
	public float hu_shot = 0.0F;
	/** スコアが計画を下回ったホールの集計・アプローチ */
	public float hu_ap = 0.0F;
	/** スコアが計画を下回ったホールの集計・パット */
	public float hu_pat = 0.0F;
	/** スコアが計画を上回ったホールの集計・ホール数 */
	public float ho_holes = 0.0F;
	/** スコアが計画を上回ったホールの集計・スコア */
	public float ho_score = 0.0F;
	/** スコアが計画を上回ったホールの集計・第1打 */
	public float ho_shot = 0.0F;
	/** スコアが計画を上回ったホールの集計・アプローチ */
	public float ho_ap = 0.0F;
	/** スコアが計画を上回ったホールの集計・パット */
	public float ho_pat = 0.0F;
	/** 全ホールの集計・ホール数 */
	public float t_holes = 0.0F;
	/** 全ホールの集計・スコア */
	public float t_score = 0.0F;
	/** 全ホールの集計・第1打 */
	public float t_shot = 0.0F;
	/** 全ホールの集計・アプローチ */
	public float t_ap = 0.0F;
	/** 全ホールの集計・パット */
	public float t_pat = 0.0F;
	/**
	 * ホールごとの計画と結果から、計画との差を集計する。
	 *
	 * @param uo ホールごとの計画と結果の配列
	 */
	public UnderOver(PlanResult[] uo)
	{
		// Per-hole flags, reset for each hole. One hole can set both if one item is under plan and
		// another is over.
		int uf;
		int ov;

		for ( int i = 0; i < uo.length; i++ )
		{
			uf = 0;
			ov = 0;

			//３分類の集計
			if ( uo[i].shot_r + 0.001 < uo[i].shot_p )
			{
				// Differences of 0.001 or less count as equal to plan. Sums in the pu group are
				// therefore negative: for example, plan 2 and result 1 adds -1 to pu_shot.
				uf = 1;
				pu_shot += uo[i].shot_r - uo[i].shot_p;
			} // if
			else if ( uo[i].shot_r > uo[i].shot_p + 0.001 )
			{
				// Sums in the po group are positive; a result of 3 against a plan of 2 adds +1 to
				// po_shot.
				ov = 1;
				po_shot += uo[i].shot_r - uo[i].shot_p;
			} // else

			if ( uo[i].ap_r + 0.001 < uo[i].ap_p )
			{
				uf = 1;
				pu_ap += uo[i].ap_r - uo[i].ap_p;
			} // if
			else if ( uo[i].ap_r > uo[i].ap_p + 0.001 )
			{
				ov = 1;
				po_ap += uo[i].ap_r - uo[i].ap_p;
			} // else

			if ( uo[i].pat_r + 0.001 < uo[i].pat_p )
			{
				uf = 1;
				pu_pat += uo[i].pat_r - uo[i].pat_p;
			} // if
			else if ( uo[i].pat_r > uo[i].pat_p + 0.001 )
			{
				ov = 1;
				po_pat += uo[i].pat_r - uo[i].pat_p;
			} // else
			// Example: a shot one under and a putt one over set both flags, so the hole is counted
			// in pu_holes and po_holes and its score difference is added to both pu_score and
			// po_score.
			if ( uf == 1 )
			{
				pu_holes++;
				pu_score += uo[i].score_r - uo[i].score_p;
			} // if
			if ( ov == 1 )
			{
				po_holes++;
				po_score += uo[i].score_r - uo[i].score_p;
			} // if

			//２分類の集計
			if ( uo[i].score_r + 0.001 < uo[i].score_p )
			{
				// This split looks only at score. A hole within 0.001 of its planned score falls
				// in neither group, so hu_holes plus ho_holes can be less than t_holes.
				hu_holes++;
				hu_score += uo[i].score_r - uo[i].score_p;
				hu_shot += uo[i].shot_r - uo[i].shot_p;
				hu_ap += uo[i].ap_r - uo[i].ap_p;
				hu_pat += uo[i].pat_r - uo[i].pat_p;
			} // if
			else if ( uo[i].score_r > uo[i].score_p + 0.001 )
			{
				ho_holes++;
				ho_score += uo[i].score_r - uo[i].score_p;
				ho_shot += uo[i].shot_r - uo[i].shot_p;
				ho_ap += uo[i].ap_r - uo[i].ap_p;
				ho_pat += uo[i].pat_r - uo[i].pat_p;
			} // else

			// Every hole is counted here regardless of the checks above, so t_holes equals the
			// array length.
			t_holes++;
			t_score += uo[i].score_r - uo[i].score_p;
			t_shot += uo[i].shot_r - uo[i].shot_p;
			t_ap += uo[i].ap_r - uo[i].ap_p;
			t_pat += uo[i].pat_r - uo[i].pat_p;

		} // for
	} // UnderOver()


    /**
     * Leaves every total at zero; average uses it to build its result.
     */
    public UnderOver()
    {} // UnderOver()


	/*
	 * 上下の集計の加算
	 */
	public static UnderOver add(UnderOver uo_total, UnderOver uo)
	{
		// With no running total yet, the given object itself becomes the total, not a copy. Later
		// calls therefore change that first object's fields.
		if ( uo_total == null )
		{
			uo_total = uo;
		}
		else
		{
			// Adds field by field, so uo must not be null.
			uo_total.pu_holes += uo.pu_holes;
			uo_total.pu_score += uo.pu_score;
			uo_total.pu_shot += uo.pu_shot;
			uo_total.pu_ap += uo.pu_ap;
			uo_total.pu_pat += uo.pu_pat;

			uo_total.po_holes += uo.po_holes;
			uo_total.po_score += uo.po_score;
			uo_total.po_shot += uo.po_shot;
			uo_total.po_ap += uo.po_ap;
			uo_total.po_pat += uo.po_pat;

			uo_total.hu_holes += uo.hu_holes;
			uo_total.hu_score += uo.hu_score;
			uo_total.hu_shot += uo.hu_shot;
			uo_total.hu_ap += uo.hu_ap;
			uo_total.hu_pat += uo.hu_pat;

			uo_total.ho_holes += uo.ho_holes;
			uo_total.ho_score += uo.ho_score;
			uo_total.ho_shot += uo.ho_shot;
			uo_total.ho_ap += uo.ho_ap;
			uo_total.ho_pat += uo.ho_pat;

			uo_total.t_holes += uo.t_holes;
			uo_total.t_score += uo.t_score;
			uo_total.t_shot += uo.t_shot;
			uo_total.t_ap += uo.t_ap;
			uo_total.t_pat += uo.t_pat;
		}
		return uo_total;
	}


	/*
	 * 上下の集計の平均値（各項目を18ホール換算）
	 */
	public static UnderOver average(UnderOver uo_total)
	{
		UnderOver uo = new UnderOver();

		// Each total is divided by the number of 18-hole units. Example: over 36 holes, pu_score
		// -4 becomes -4 / (36 / 18) = -2. With t_holes at zero, the float division gives infinite
		// or NaN values.
		uo.pu_holes = (float) (uo_total.pu_holes / (uo_total.t_holes / 18.0));
		uo.pu_score = (float) (uo_total.pu_score / (uo_total.t_holes / 18.0));
		uo.pu_shot = (float) (uo_total.pu_shot / (uo_total.t_holes / 18.0));
		uo.pu_ap = (float) (uo_total.pu_ap / (uo_total.t_holes / 18.0));
		uo.pu_pat = (float) (uo_total.pu_pat / (uo_total.t_holes / 18.0));

		uo.po_holes = (float) (uo_total.po_holes / (uo_total.t_holes / 18.0));
		uo.po_score = (float) (uo_total.po_score / (uo_total.t_holes / 18.0));
		uo.po_shot = (float) (uo_total.po_shot / (uo_total.t_holes / 18.0));
		uo.po_ap = (float) (uo_total.po_ap / (uo_total.t_holes / 18.0));
		uo.po_pat = (float) (uo_total.po_pat / (uo_total.t_holes / 18.0));

		uo.hu_holes = (float) (uo_total.hu_holes / (uo_total.t_holes / 18.0));
		uo.hu_score = (float) (uo_total.hu_score / (uo_total.t_holes / 18.0));
		uo.hu_shot = (float) (uo_total.hu_shot / (uo_total.t_holes / 18.0));
		uo.hu_ap = (float) (uo_total.hu_ap / (uo_total.t_holes / 18.0));
		uo.hu_pat = (float) (uo_total.hu_pat / (uo_total.t_holes / 18.0));

		uo.ho_holes = (float) (uo_total.ho_holes / (uo_total.t_holes / 18.0));
		uo.ho_score = (float) (uo_total.ho_score / (uo_total.t_holes / 18.0));
		uo.ho_shot = (float) (uo_total.ho_shot / (uo_total.t_holes / 18.0));
		uo.ho_ap = (float) (uo_total.ho_ap / (uo_total.t_holes / 18.0));
		uo.ho_pat = (float) (uo_total.ho_pat / (uo_total.t_holes / 18.0));

		// The scaled hole count is 18 by definition, so it is set directly.
		uo.t_holes = 18.0F;
		uo.t_score = (float) (uo_total.t_score / (uo_total.t_holes / 18.0));

		uo.t_shot = (float) (uo_total.t_shot / (uo_total.t_holes / 18.0));
		uo.t_ap = (float) (uo_total.t_ap / (uo_total.t_holes / 18.0));
		uo.t_pat = (float) (uo_total.t_pat / (uo_total.t_holes / 18.0));

		// Returns a new object and leaves uo_total unchanged.
		return uo;
	}


} // class UnderOver
