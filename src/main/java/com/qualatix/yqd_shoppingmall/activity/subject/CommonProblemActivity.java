/*
 * Displays three groups of collapsible question rows: tapping a title row shows or hides its
 * answer text and swaps its indicator icon, and tapping either hotline text opens the phone
 * dialer. init() runs first. It hooks the back icon to finish(), finds every title, answer, icon
 * and hotline view by id, underlines the hotline texts, registers this activity as their click
 * listener and sends one statistics request through the engine. onClick() then dispatches on the
 * tapped view's id. Each row keeps its own 0/1 open flag in a stateN field, so rows open and close
 * independently. getContentId() names the layout that all those ids come from.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CommonProblemActivity extends BaseActivity implements View.OnClickListener {


    /**
     * One indicator icon per row. Its background switches between the add and delete images so
     * that it follows that row's open flag.
     */
    private ImageView iv_addOrDelete1, iv_addOrDelete2, iv_addOrDelete3, iv_addOrDelete4, iv_addOrDelete5,
            iv_addOrDelete6, iv_addOrDelete7, iv_addOrDelete8, iv_addOrDelete9;
    /**
     * Per-row open flags: 0 means closed and 1 means open. All start at 0, so the first tap on any
     * row shows its answer. onClick only ever assigns 0 or 1; a value outside those would make
     * that row's tap change nothing. There is no state10, because numbering jumps from 9 to 11, as
     * it does for the title, answer and icon fields.
     */
    private int state1 = 0;//判断热门租赁问题的状态  0-关闭，1-打开
    private int state2 = 0;
    private int state3 = 0;
    private int state4 = 0;
    private int state5 = 0;
    private int state6 = 0;
    private int state7 = 0;
    private int state8 = 0;
    private int state9 = 0;
    /**
     * From state11 on, the flags belong to the second and third groups, and each number matches
     * the title, answer and icon fields used with it in onClick.
     */
    private int state11 = 0;
    private int state12 = 0;
    private int state13 = 0;
    private int state14 = 0;
    private int state15 = 0;
    private int state16 = 0;
    private int state17 = 0;
    private int state18 = 0;
    private int state19 = 0;
    /**
     * Last flag. There are nineteen in all, one per title row with a toggle case in onClick.
     */
    private int state20 = 0;



    /**
     * Created along with the activity and used once, in init(), for the statistics request.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();



    /**
     * Answer texts that onClick shows and hides, plus the two hotline texts that act as dial
     * buttons.
     */
    private TextView tv_leaseContent1,tv_leaseContent2,tv_leaseContent3,tv_leaseContent4,
            tv_leaseContent5,tv_leaseContent6,tv_leaseContent7,tv_leaseContent8,tv_leaseContent9,tv_customerPhoneMem,tv_customerPhone2Mem,
            tv_leaseContent11,tv_leaseContent12,tv_leaseContent13,tv_leaseContent14,tv_leaseContent15,tv_leaseContent16,tv_leaseContent17,
    tv_leaseContent18,tv_leaseContent19,tv_leaseContent20;

    /**
     * Clickable title rows. The id of each one selects its case in onClick.
     */
    private RelativeLayout tv_leaseTitle1,tv_leaseTitle2,tv_leaseTitle3,tv_leaseTitle4,tv_leaseTitle5,tv_leaseTitle6,
            tv_leaseTitle7,tv_leaseTitle8,tv_leaseTitle9,tv_leaseTitle11,tv_leaseTitle12,tv_leaseTitle13,tv_leaseTitle14,tv_leaseTitle15,
            tv_leaseTitle16,tv_leaseTitle17,
    tv_leaseTitle18,tv_leaseTitle19,tv_leaseTitle20;


    /**
     * Icons for rows 11 to 17. They are declared apart from rows 1 to 9 but used the same way.
     */
    private ImageView  iv_addOrDelete11,  iv_addOrDelete12,  iv_addOrDelete13,
            iv_addOrDelete14,  iv_addOrDelete15,  iv_addOrDelete16,  iv_addOrDelete17;

    private ImageView iv_addOrDelete18, iv_addOrDelete19, iv_addOrDelete20;


    /**
     * Filled by CommonProblemActivity$$ViewBinder rather than by findViewById. It has to be
     * non-null by the time init() attaches its listener.
     */
    @Bind(R.id.tv_back)
    public ImageView tv_back; //return back


    /**
     * Runs the setup steps in order: back button, view lookups, hotline styling, click listeners
     * and the statistics request. The lookups have to come before any paint or listener call,
     * since those dereference the fields and would throw on a null.
     */
    @Override
    protected void init() {
        // Base setup runs first. tv_back is used right after this, so it has to be bound by then.
        super.init();

        // The back icon gets its own anonymous listener instead of this activity, so its taps
        // never reach the id switch in onClick.
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only this screen, returning to whatever lies beneath it in the back
                // stack.
                finish();
            }
        });


        //租赁常见问题
        tv_leaseTitle1 = (RelativeLayout) findViewById(R.id.tv_leaseTitle1);//标题
        // Each result is cast to the exact widget type. If an id names a different widget type in
        // the layout, a ClassCastException is thrown here. If an id is missing, the field stays
        // null and fails later at setOnClickListener or in onClick.
        tv_leaseContent1 = (TextView) findViewById(R.id.tv_leaseContent1);//内容
        // Pairing between title, answer and icon comes only from the field each view is stored in,
        // so the lookup order inside a group does not matter.
        tv_leaseTitle2 = (RelativeLayout) findViewById(R.id.tv_leaseTitle2);//标题
        tv_leaseTitle3 = (RelativeLayout) findViewById(R.id.tv_leaseTitle3);//标题
        tv_leaseTitle4 = (RelativeLayout) findViewById(R.id.tv_leaseTitle4);//标题
        tv_leaseTitle5 = (RelativeLayout) findViewById(R.id.tv_leaseTitle5);//标题
        tv_leaseTitle6 = (RelativeLayout) findViewById(R.id.tv_leaseTitle6);//标题
        tv_leaseTitle7 = (RelativeLayout) findViewById(R.id.tv_leaseTitle7);//标题
        tv_leaseTitle8 = (RelativeLayout) findViewById(R.id.tv_leaseTitle8);//标题
        tv_leaseTitle9 = (RelativeLayout) findViewById(R.id.tv_leaseTitle9);//标题
        tv_leaseContent2 = (TextView) findViewById(R.id.tv_leaseContent2);//内容
        tv_leaseContent3 = (TextView) findViewById(R.id.tv_leaseContent3);//内容
        // Answer fields 4 to 9 are read from the ids numbered one higher, tv_leaseContent5 to
        // tv_leaseContent10. So a tap on tv_leaseTitle4 shows the view with id tv_leaseContent5,
        // and so on up to title 9 and content 10. Renumbering either the fields or the ids changes
        // which answer opens.
        tv_leaseContent4 = (TextView) findViewById(R.id.tv_leaseContent5);//内容5
        tv_leaseContent5 = (TextView) findViewById(R.id.tv_leaseContent6);//内容6
        tv_leaseContent6 = (TextView) findViewById(R.id.tv_leaseContent7);//内容7
        tv_leaseContent7 = (TextView) findViewById(R.id.tv_leaseContent8);//内容8
        tv_leaseContent8 = (TextView) findViewById(R.id.tv_leaseContent9);//内容9
        tv_leaseContent9 = (TextView) findViewById(R.id.tv_leaseContent10);//内容10
        // Icons 1 to 9 pair with titles 1 to 9 by the same number.
        iv_addOrDelete1 = (ImageView) findViewById(R.id.iv_addOrDelete1);//勾选
        iv_addOrDelete2 = (ImageView) findViewById(R.id.iv_addOrDelete2);//勾选
        iv_addOrDelete3 = (ImageView) findViewById(R.id.iv_addOrDelete3);//勾选
        iv_addOrDelete4 = (ImageView) findViewById(R.id.iv_addOrDelete4);//勾选
        iv_addOrDelete5 = (ImageView) findViewById(R.id.iv_addOrDelete5);//勾选
        iv_addOrDelete6 = (ImageView) findViewById(R.id.iv_addOrDelete6);//勾选
        iv_addOrDelete7 = (ImageView) findViewById(R.id.iv_addOrDelete7);//勾选
        iv_addOrDelete8 = (ImageView) findViewById(R.id.iv_addOrDelete8);//勾选
        iv_addOrDelete9 = (ImageView) findViewById(R.id.iv_addOrDelete9);//勾选
        // The hotline texts are looked up here because the underline and listener calls below use
        // them.
        tv_customerPhoneMem = (TextView) findViewById(R.id.tv_customerPhoneMem);//客服热线
        tv_customerPhone2Mem = (TextView) findViewById(R.id.tv_customerPhone2Mem);//客服热线2

        //联盟商家问题
        tv_leaseTitle11 = (RelativeLayout) findViewById(R.id.tv_leaseTitle11);//标题
        // Second group, numbered 11 to 17. Here title, answer and icon ids all share the same
        // number.
        tv_leaseContent11 = (TextView) findViewById(R.id.tv_leaseContent11);//内容
        tv_leaseTitle12 = (RelativeLayout) findViewById(R.id.tv_leaseTitle12);//标题
        tv_leaseTitle13 = (RelativeLayout) findViewById(R.id.tv_leaseTitle13);//标题
        tv_leaseTitle14 = (RelativeLayout) findViewById(R.id.tv_leaseTitle14);//标题
        tv_leaseTitle15 = (RelativeLayout) findViewById(R.id.tv_leaseTitle15);//标题
        tv_leaseTitle16 = (RelativeLayout) findViewById(R.id.tv_leaseTitle16);//标题
        tv_leaseTitle17 = (RelativeLayout) findViewById(R.id.tv_leaseTitle17);//标题
        tv_leaseContent12 = (TextView) findViewById(R.id.tv_leaseContent12);//内容
        tv_leaseContent13 = (TextView) findViewById(R.id.tv_leaseContent13);//内容
        tv_leaseContent14 = (TextView) findViewById(R.id.tv_leaseContent14);//内容
        tv_leaseContent15 = (TextView) findViewById(R.id.tv_leaseContent15);//内容
        tv_leaseContent16= (TextView) findViewById(R.id.tv_leaseContent16);//内容
        tv_leaseContent17= (TextView) findViewById(R.id.tv_leaseContent17);//内容
        iv_addOrDelete11 = (ImageView) findViewById(R.id.iv_addOrDelete11);//勾选
        iv_addOrDelete12 = (ImageView) findViewById(R.id.iv_addOrDelete12);//勾选
        iv_addOrDelete13 = (ImageView) findViewById(R.id.iv_addOrDelete13);//勾选
        iv_addOrDelete14 = (ImageView) findViewById(R.id.iv_addOrDelete14);//勾选
        iv_addOrDelete15 = (ImageView) findViewById(R.id.iv_addOrDelete15);//勾选
        iv_addOrDelete16 = (ImageView) findViewById(R.id.iv_addOrDelete16);//勾选
        iv_addOrDelete17 = (ImageView) findViewById(R.id.iv_addOrDelete17);//勾选


        //关于我们
        tv_leaseTitle18 = (RelativeLayout) findViewById(R.id.tv_leaseTitle18);//标题
        // Third group, numbered 18 to 20, again with matching numbers across title, answer and
        // icon.
        tv_leaseContent18 = (TextView) findViewById(R.id.tv_leaseContent18);//内容
        tv_leaseTitle19 = (RelativeLayout) findViewById(R.id.tv_leaseTitle19);//标题
        tv_leaseTitle20 = (RelativeLayout) findViewById(R.id.tv_leaseTitle20);//标题
        tv_leaseContent19= (TextView) findViewById(R.id.tv_leaseContent19);//内容
        tv_leaseContent20= (TextView) findViewById(R.id.tv_leaseContent20);//内容
        iv_addOrDelete18 = (ImageView) findViewById(R.id.iv_addOrDelete18);//勾选
        iv_addOrDelete19 = (ImageView) findViewById(R.id.iv_addOrDelete19);//勾选
        // Last lookup; every field that the listener and paint calls below use is now assigned.
        iv_addOrDelete20 = (ImageView) findViewById(R.id.iv_addOrDelete20);//勾选




       //为客服热线添加下划线
        tv_customerPhoneMem.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//为TextView添加下划线
        // setFlags above replaces the whole flag set with only the underline flag, which clears
        // anti-aliasing, so anti-aliasing is switched back on afterwards. Swapping these two calls
        // would leave the text without anti-aliasing.
        tv_customerPhoneMem.getPaint().setAntiAlias(true);//去掉锯齿
        tv_customerPhone2Mem.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//为TextView添加下划线
        // Same two steps for the second hotline: the underline flag first, then anti-aliasing
        // restored.
        tv_customerPhone2Mem.getPaint().setAntiAlias(true);//去掉锯齿


        //租赁问题
        tv_leaseTitle1.setOnClickListener(this);
        // Every row shares this activity as its listener, so adding a row also needs a new case in
        // onClick. A title without a case is clickable but does nothing.
        tv_leaseTitle2.setOnClickListener(this);
        tv_leaseTitle3.setOnClickListener(this);
        tv_leaseTitle4.setOnClickListener(this);
        tv_leaseTitle5.setOnClickListener(this);
        tv_leaseTitle6.setOnClickListener(this);
        tv_leaseTitle7.setOnClickListener(this);
        tv_leaseTitle8.setOnClickListener(this);
        tv_leaseTitle9.setOnClickListener(this);

        // The hotline texts get the same listener, and onClick tells them apart from the rows by
        // id.
        tv_customerPhoneMem.setOnClickListener(this);//客服热线
        tv_customerPhone2Mem.setOnClickListener(this);//客服热线2

        //联盟商家问题
        tv_leaseTitle11.setOnClickListener(this);
        // Second-group rows go through the same onClick switch as the first group.
        tv_leaseTitle12.setOnClickListener(this);
        tv_leaseTitle13.setOnClickListener(this);
        tv_leaseTitle14.setOnClickListener(this);
        tv_leaseTitle15.setOnClickListener(this);
        tv_leaseTitle16.setOnClickListener(this);
        tv_leaseTitle17.setOnClickListener(this);

        // Sends one statistics request as the page opens, passing this activity and the user id
        // read from the user info stored in SPEngine. That info is read right here, so it has to
        // be present when the screen opens.
        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "26");

        //关于我们
        tv_leaseTitle18.setOnClickListener(this);
        // The third-group listeners are registered after the statistics call, so they are attached
        // only once that call has returned.
        tv_leaseTitle19.setOnClickListener(this);
        tv_leaseTitle20.setOnClickListener(this);

    }


    //打开拨号界面
    private void call(String number) {
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and leaves
        // placing the call to the user, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // Starts the dialer as a new task rather than inside this activity's task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no installed app handles ACTION_DIAL, startActivity throws ActivityNotFoundException,
        // and nothing here catches it.
        startActivity(intent);
    }


    /**
     * Switches on the clicked view's id. Nineteen cases toggle a row and two open the dialer. An
     * id with no case matches nothing, and the tap is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_leaseTitle1://你们免押金是真的吗？



                // Toggle pattern shared by every row case. With state1 at 0, the first tap shows
                // the answer, sets state1 to 1 and shows the delete icon. A second tap sees 1, so
                // it hides the answer with GONE, resets the flag to 0 and shows the add icon; GONE
                // also frees the answer's layout space.
                if (state1==0){
                    tv_leaseContent1.setVisibility(View.VISIBLE);
                    state1= 1;
                    // The flag and icon change in the same branch, and nothing else assigns
                    // either, so the icon always matches whether the answer is shown.
                    iv_addOrDelete1.setBackgroundResource(R.mipmap.icon_problem_delete);
                }else if (state1== 1){
                    tv_leaseContent1.setVisibility(View.GONE);
                    state1= 0;
                    iv_addOrDelete1.setBackgroundResource(R.mipmap.icon_problem_add);
                }
                break;
            case R.id.tv_leaseTitle2://租赁流程是怎么样的？



                // Same toggle for row 2 with its own flag, answer and icon, so several rows can be
                // open at once.
                if (state2==0){
                    tv_leaseContent2.setVisibility(View.VISIBLE);
                    state2= 1;
                    iv_addOrDelete2.setBackgroundResource(R.mipmap.icon_problem_delete);
                }else if (state2== 1){
                    tv_leaseContent2.setVisibility(View.GONE);
                    state2= 0;
                    iv_addOrDelete2.setBackgroundResource(R.mipmap.icon_problem_add);
                }
                break;
            case R.id.tv_leaseTitle3://所需资料是什么？


                if (state3==0){
                    tv_leaseContent3.setVisibility(View.VISIBLE);
                    state3= 1;
                    iv_addOrDelete3.setBackgroundResource(R.mipmap.icon_problem_delete);
                }else if (state3== 1){
                    tv_leaseContent3.setVisibility(View.GONE);
                    state3= 0;
                    iv_addOrDelete3.setBackgroundResource(R.mipmap.icon_problem_add);
                }
                break;
            case R.id.tv_leaseTitle4://相关流转审核条件？



                // Same toggle. The answer it shows is whichever view init() stored in
                // tv_leaseContent4.
                if (state4==0){
                    tv_leaseContent4.setVisibility(View.VISIBLE);
                    state4= 1;
                    iv_addOrDelete4.setBackgroundResource(R.mipmap.icon_problem_delete);
                }else if (state4== 1){
                    tv_leaseContent4.setVisibility(View.GONE);
                    state4= 0;
                    iv_addOrDelete4.setBackgroundResource(R.mipmap.icon_problem_add);
                }
                break;
            case R.id.tv_leaseTitle5://审核结果，我能怎么处理？


                if (state5==0){
                    tv_leaseContent5.setVisibility(View.VISIBLE);
                    state5= 1;
                    iv_addOrDelete5.setBackgroundResource(R.mipmap.icon_problem_delete);
                }else if (state5== 1){
                    tv_leaseContent5.setVisibility(View.GONE);
                    state5= 0;
                    iv_addOrDelete5.setBackgroundResource(R.mipmap.icon_problem_add);
                }
                break;
            case R.id.tv_leaseTitle6://额度评估是怎样的？


                if (state6==0){
                    tv_leaseContent6.setVisibility(View.VISIBLE);
                    state6= 1;
                    iv_addOrDelete6.setBackgroundResource(R.mipmap.icon_problem_delete);
                }else if (state6== 1){
                    tv_leaseContent6.setVisibility(View.GONE);
                    state6= 0;
                    iv_addOrDelete6.setBackgroundResource(R.mipmap.icon_problem_add);
                }
                break;
            case R.id.tv_leaseTitle7://发货需要多久？


                if (state7==0){
                    tv_leaseContent7.setVisibility(View.VISIBLE);
                    state7= 1;
                    iv_addOrDelete7.setBackgroundResource(R.mipmap.icon_problem_delete);
                }else if (state7== 1){
                    tv_leaseContent7.setVisibility(View.GONE);
                    state7= 0;
                    iv_addOrDelete7.setBackgroundResource(R.mipmap.icon_problem_add);
                }
                break;
            case R.id.tv_leaseTitle8://怎么查询物流？


                if (state8==0){
                    tv_leaseContent8.setVisibility(View.VISIBLE);
                    state8= 1;
                    iv_addOrDelete8.setBackgroundResource(R.mipmap.icon_problem_delete);
                }else if (state8== 1){
                    tv_leaseContent8.setVisibility(View.GONE);
                    state8= 0;
                    iv_addOrDelete8.setBackgroundResource(R.mipmap.icon_problem_add);
                }
                break;
            case R.id.tv_leaseTitle9://到期后用户想续租怎么办？


                if (state9==0){
                    // Row 9 shows the view init() read from id tv_leaseContent10.
                    tv_leaseContent9.setVisibility(View.VISIBLE);
                    state9= 1;
                    iv_addOrDelete9.setBackgroundResource(R.mipmap.icon_problem_delete);
                }else if (state9== 1){
                    tv_leaseContent9.setVisibility(View.GONE);
                    state9= 0;
                    iv_addOrDelete9.setBackgroundResource(R.mipmap.icon_problem_add);
                }
                break;
            case R.id.tv_customerPhoneMem://客服热线
                // Both hotline cases pass the same digit string to call(), so either text opens
                // the dialer with the same number.
                call("075500000000");

                break;
            case R.id.tv_customerPhone2Mem://客服热线2
                call("075500000000");
                break;

            //联盟商家问题
            case R.id.tv_leaseTitle11://是什么样的模式？



                // Second-group rows follow the same toggle, each keyed to its own stateN field.
                if (state11==0){
                    tv_leaseContent11.setVisibility(View.VISIBLE);
                    state11= 1;
                    iv_addOrDelete11.setBackgroundResource(R.mipmap.icon_problem_delete);
                }else if (state11== 1){
                    tv_leaseContent11.setVisibility(View.GONE);
                    state11= 0;
                    iv_addOrDelete11.setBackgroundResource(R.mipmap.icon_problem_add);
                }
                break;
            case R.id.tv_leaseTitle12://入驻要求是什么？



                if (state12==0){
                    tv_leaseContent12.setVisibility(View.VISIBLE);
                    state12= 1;
                    iv_addOrDelete12.setBackgroundResource(R.mipmap.icon_problem_delete);
                }else if (state12== 1){
                    tv_leaseContent12.setVisibility(View.GONE);
                    state12= 0;
                    iv_addOrDelete12.setBackgroundResource(R.mipmap.icon_problem_add);
                }
                break;
            case R.id.tv_leaseTitle13://所需费用和入驻手续有哪些？



                if (state13==0){
                    tv_leaseContent13.setVisibility(View.VISIBLE);
                    state13= 1;
                    iv_addOrDelete13.setBackgroundResource(R.mipmap.icon_problem_delete);
                }else if (state13== 1){
                    tv_leaseContent13.setVisibility(View.GONE);
                    state13= 0;
                    iv_addOrDelete13.setBackgroundResource(R.mipmap.icon_problem_add);
                }
                break;
            // Cases 14 to 17 have no question comment but toggle the same way.
            case R.id.tv_leaseTitle14:



                if (state14==0){
                    tv_leaseContent14.setVisibility(View.VISIBLE);
                    state14= 1;
                    iv_addOrDelete14.setBackgroundResource(R.mipmap.icon_problem_delete);
                }else if (state14== 1){
                    tv_leaseContent14.setVisibility(View.GONE);
                    state14= 0;
                    iv_addOrDelete14.setBackgroundResource(R.mipmap.icon_problem_add);
                }
                break;
            case R.id.tv_leaseTitle15:



                if (state15==0){
                    tv_leaseContent15.setVisibility(View.VISIBLE);
                    state15= 1;
                    iv_addOrDelete15.setBackgroundResource(R.mipmap.icon_problem_delete);
                }else if (state15== 1){
                    tv_leaseContent15.setVisibility(View.GONE);
                    state15= 0;
                    iv_addOrDelete15.setBackgroundResource(R.mipmap.icon_problem_add);
                }
                break;
            case R.id.tv_leaseTitle16:



                if (state16==0){
                    tv_leaseContent16.setVisibility(View.VISIBLE);
                    state16= 1;
                    iv_addOrDelete16.setBackgroundResource(R.mipmap.icon_problem_delete);
                }else if (state16== 1){
                    tv_leaseContent16.setVisibility(View.GONE);
                    state16= 0;
                    iv_addOrDelete16.setBackgroundResource(R.mipmap.icon_problem_add);
                }
                break;
            case R.id.tv_leaseTitle17:



                if (state17==0){
                    tv_leaseContent17.setVisibility(View.VISIBLE);
                    state17= 1;
                    iv_addOrDelete17.setBackgroundResource(R.mipmap.icon_problem_delete);
                }else if (state17== 1){
                    tv_leaseContent17.setVisibility(View.GONE);
                    state17= 0;
                    iv_addOrDelete17.setBackgroundResource(R.mipmap.icon_problem_add);
                }
                break;


            //关于我们
            case R.id.tv_leaseTitle18:



                // Third-group rows, same toggle, using the fields looked up last in init().
                if (state18==0){
                    tv_leaseContent18.setVisibility(View.VISIBLE);
                    state18= 1;
                    iv_addOrDelete18.setBackgroundResource(R.mipmap.icon_problem_delete);
                }else if (state18== 1){
                    tv_leaseContent18.setVisibility(View.GONE);
                    state18= 0;
                    iv_addOrDelete18.setBackgroundResource(R.mipmap.icon_problem_add);
                }
                break;
            case R.id.tv_leaseTitle19:



                if (state19==0){
                    tv_leaseContent19.setVisibility(View.VISIBLE);
                    state19= 1;
                    iv_addOrDelete19.setBackgroundResource(R.mipmap.icon_problem_delete);
                }else if (state19== 1){
                    tv_leaseContent19.setVisibility(View.GONE);
                    state19= 0;
                    iv_addOrDelete19.setBackgroundResource(R.mipmap.icon_problem_add);
                }
                break;
            case R.id.tv_leaseTitle20:



                if (state20==0){
                    tv_leaseContent20.setVisibility(View.VISIBLE);
                    state20= 1;
                    iv_addOrDelete20.setBackgroundResource(R.mipmap.icon_problem_delete);
                }else if (state20== 1){
                    tv_leaseContent20.setVisibility(View.GONE);
                    state20= 0;
                    iv_addOrDelete20.setBackgroundResource(R.mipmap.icon_problem_add);
                }
                // Last case. The switch has no default branch, so views sent here with any other
                // id are ignored.
                break;

        }
    }

    /**
     * Layout used for this screen. Every id looked up in init() and switched on in onClick has to
     * exist in it.
     */
    @Override
    protected int getContentId() {
        return R.layout.activity_common_problem;
    }
}
