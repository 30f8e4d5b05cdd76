/**
 * Gathers golf planning settings from command-line flags and from two comma-separated list files
 * into public fields. The constructor handles the flags first: -cpf fills the per-hole table
 * through setHole, -gcf builds a GolfCourse, and -c, -g and -t set course names, green and tee. It
 * then reads the -pcf plan file, whose first line picks type 1 to 4 and how the following lines
 * are read. Lines from a "Miss" marker onward fill the miss rates. getHoles works out the hole
 * count from a score, the course list or the hole file.
 */
public class PlanConf {

	public int type;
	public int hdcp;
	public GolfCourse gc;
	public String[] course;
	public String green;
	public String tee;
	public int[][] performance;
	public int[][] yard;
	public String holeGolfCourse;
	public String[] holeCourse;
	public int[][] hole;
	public float[] miss;
	/**
	 * Each row is keyed by its first field, and the "Hole" row allocates hole[n][8]; the rows that
	 * follow store HDCP, Yard, Par, Score, Shot, Approach and Pat in columns 1 to 7. For example,
	 * "Hole,1,2,3" gives three holes, so that row must come before the others.
	 */
	private void setHole(String hf) {
		String[] hs=GolfScore.ListFile2StrList(hf);
		if (hs==null){
			return;
		}
		String[] ss;
		int i,j;
		for(i=0;i<hs.length;i++){
			ss=hs[i].split(",");
			if((ss[0].trim()).equals("GolfCourse")){
			    holeGolfCourse=ss[1].trim();
			}else if((ss[0].trim()).equals("Course")){
			    holeCourse=new String[ss.length-1];
			    for(j=0;j<ss.length-1;j++){
			    	holeCourse[j]=ss[j+1].trim();
			    }
			}else if((ss[0].trim()).equals("Hole")){
			    hole=new int[ss.length-1][8];
			    for(j=0;j<ss.length-1;j++){
			    	hole[j][0]=Integer.parseInt(ss[j+1].trim());
			    }
			}else if((ss[0].trim()).equals("HDCP")){
			    for(j=0;j<ss.length-1;j++){
			    	hole[j][1]=Integer.parseInt(ss[j+1].trim());
			    }
			}else if((ss[0].trim()).equals("Yard")){
			    for(j=0;j<ss.length-1;j++){
			    	hole[j][2]=Integer.parseInt(ss[j+1].trim());
			    }
			}else if((ss[0].trim()).equals("Par")){
			    for(j=0;j<ss.length-1;j++){
				    hole[j][3]=Integer.parseInt(ss[j+1].trim());
			    }
			}else if((ss[0].trim()).equals("Score")){
			    for(j=0;j<ss.length-1;j++){
				    hole[j][4]=Integer.parseInt(ss[j+1].trim());
			    }
			}else if((ss[0].trim()).equals("Shot")){
			    for(j=0;j<ss.length-1;j++){
				    hole[j][5]=Integer.parseInt(ss[j+1].trim());
			    }
			}else if((ss[0].trim()).equals("Approach")){
			    for(j=0;j<ss.length-1;j++){
				    hole[j][6]=Integer.parseInt(ss[j+1].trim());
			    }
			}else if((ss[0].trim()).equals("Pat")){
			    for(j=0;j<ss.length-1;j++){
				    hole[j][7]=Integer.parseInt(ss[j+1].trim());
			    }
			}
		}
		return;
	}
	public PlanConf(String[] arg){
		type=0;
		hdcp=0;
		gc=null;
		course=null;
		green=null;
		tee=null;
		performance=new int[6][6];
		yard=null;
		holeGolfCourse=null;
		holeCourse=null;
		hole=null;
		miss=new float[4];

		String[] conf=null;
		int i,j,k;
		// Each value flag uses ++i to take the next argument as its value, so that argument is
		// skipped by the scan.
		for(i=0;i<arg.length;i++){
			      if(arg[i].equals("-pcf")){ conf=GolfScore.ListFile2StrList(arg[++i]); 
			}else if(arg[i].equals("-cpf")){ setHole(arg[++i]); 
			}else if(arg[i].equals("-gcf")){ gc=new GolfCourse(arg[++i]); 
			}else if(arg[i].equals("-c")){   
			    // A value such as "A, B" gives course {"A","B"} once each part is trimmed.
			    j=(arg[++i].split(",")).length;
			    course=new String[j];
			    for(k=0;k<j;k++){
			    	course[k]=(arg[i].split(","))[k].trim();
			    }
			}else if(arg[i].equals("-g")){   green=arg[++i];
			}else if(arg[i].equals("-t")){   tee=arg[++i];
			}
		}
		if(conf==null){
			return;
		}
		// A first line that matches no key leaves type at 0, but the Miss lines are still read
		// below.
		if((conf[0].trim()).equals("HDCP")){
			type=1;
			hdcp=Integer.parseInt(conf[1].trim());
		}else if((conf[0].trim()).equals("Performance")){
			type=2;
			// Six data lines must follow the header, and each line's leading field is dropped, so
			// "x,5,6" stores 5 and 6 in performance[i][0] and [1].
			for(i=0;i<6;i++){
				String[] pcf=conf[i+1].trim().split(",");
			    for(j=1;j<pcf.length;j++){
				    // In the third Performance row the first value is skipped, so
				    // performance[2][0] stays 0; cPerformance never reads it.
				    if(i==2 && j==1){continue;}
				    performance[i][j-1]=Integer.parseInt(pcf[j].trim());
				}
			}
		}else if((conf[0].trim()).equals("Yard")){
			type=3;
			// row count: the lines before the first empty line or Miss, else all the lines after Yard
			k=0;
			for(i=1;i<conf.length;i++){
				if((conf[i].trim()).equals("") || (conf[i].trim()).equals("Miss")){
					break;
				}
				k=i;
			}
			// Each yard row holds at most five integers.
			yard=new int[k][5];
			for(i=0;i<k;i++){
				String[] pcf=conf[i+1].trim().split(",");
			    for(j=0;j<pcf.length;j++){
				    yard[i][j]=Integer.parseInt(pcf[j].trim());
				}
			}
		}else if((conf[0].trim()).equals("Hole")){
			type=4;
		}
		// k is reused as a flag, so every line from "Miss" onward is checked for Shot, Approach,
		// Pat or Total.
		k=0;
		for (i=0;i<conf.length;i++){
			if((conf[i].trim()).equals("Miss")){
				k=1;
			}
			if( k==1 ){
				String[] l1=(conf[i].trim()).split(",");
				     if((l1[0].trim()).equals("Shot")){
					miss[0]=Float.parseFloat(l1[1].trim());
				}else if((l1[0].trim()).equals("Approach")){
					miss[1]=Float.parseFloat(l1[1].trim());
				}else if((l1[0].trim()).equals("Pat")){
					miss[2]=Float.parseFloat(l1[1].trim());
				}else if((l1[0].trim()).equals("Total")){
					miss[3]=Float.parseFloat(l1[1].trim());
				}
			}
		}
		// A Total that is missing or near zero becomes the sum, e.g. 0.1+0.2+0.3 gives 0.6.
		if(miss[3]>-0.0001 && miss[3]<0.0001){ miss[3]=miss[0]+miss[1]+miss[2]; }
		return;
	}

	public static int getHoles(PlanConf pc, GolfScore gs, int timesOfExtra9){

		// Holes are counted only with -e (timesOfExtra9 4); two courses give 2 * 9 = 18.
		if(timesOfExtra9!=4){ return 18; }
		// The sources are tried in order: the score's hole count, then the -gcf course list, then
		// the -cpf hole file.
		if(gs!=null){ return gs.holeScore.length; }
		if(pc.gc!=null){ return ((pc.course.length)*9); }
		return ((pc.holeCourse.length)*9);
	}
}
