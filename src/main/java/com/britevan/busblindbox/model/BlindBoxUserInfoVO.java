/*
 * Holds one blind-box user's profile, coin balances and labels, and makes it passable through an
 * Android Parcel. writeToParcel and the Parcel constructor walk the 22 fields in the same order,
 * including the nested label list through BlindBoxLabelVO.CREATOR, so adding or moving a field
 * means changing both together. cloneObj fills an existing object from another, and it deep-copies
 * only the label list.
 */
package com.britevan.busblindbox.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BlindBoxUserInfoVO implements Parcelable {
    //  性别
    public int  gender;
    //  标签id
    public String  labIds;
    //  真人照片
    public String  realPic;
    //  自我介绍
    public String  introduce;
    //  参与抽奖次数
    public int  drawNum;
    //  用户当前余额
    public double  currDrawCoin;
    //  手机号
    public String  mobile;
    public int  lastCount;
    public int  remark;
    //  用户头像
    public String  avatar;
    public int  reasonType;
    //  当前保证金
    public double  currSaveCoin;
    // 创建时间
    public Date createTime;
    //学校
    public String  school;
    //  用户名称
    public String  drawUsername;
    //用户id
    public long id;
    //  自定标签
    public List<BlindBoxLabelVO> labList;
    public long  appUserId;
    //年龄
    public int  age;
    // 状态
    public int  status;
    //用户名称
    public String  username;
    //微信号
    public String  wechatNo;


    public BlindBoxUserInfoVO(){}


    /**
     * Copies every field from a into b. Strings and createTime become shared references, but
     * labList gets a new ArrayList of new BlindBoxLabelVO copies, so editing b's labels leaves a's
     * untouched.
     */
    public static void cloneObj(BlindBoxUserInfoVO a,BlindBoxUserInfoVO b){
        b.gender = a.gender;
        b.labIds = a.labIds;
        b.realPic = a.realPic;
        b.introduce = a.introduce;
        b.drawNum = a.drawNum;
        b.currDrawCoin = a.currDrawCoin;
        b.mobile = a.mobile;
        b.lastCount = a.lastCount;
        b.remark = a.remark;
        b.avatar = a.avatar;
        b.reasonType = a.reasonType;
        b.currSaveCoin = a.currSaveCoin;
        b.createTime = a.createTime;
        b.school = a.school;
        b.drawUsername = a.drawUsername;
        b.id = a.id;
        // A null source list stays null in b rather than becoming empty, which keeps "no list"
        // distinct from an empty list.
        if (null == a.labList) {
            b.labList = null;
        }else {
            b.labList = new ArrayList<>();
            // Each copy is appended in source order, so b.labList ends with the same size and
            // order as a.labList.
            for (int i = 0; i< a.labList.size();i++) {
                BlindBoxLabelVO label = new BlindBoxLabelVO();
                BlindBoxLabelVO.cloneObj(a.labList.get(i), label);
                b.labList.add(label);
            }
        }
        b.appUserId = a.appUserId;
        b.age = a.age;
        b.status = a.status;
        b.username = a.username;
        b.wechatNo = a.wechatNo;
    }
    public static final Creator<BlindBoxUserInfoVO> CREATOR = new Creator<BlindBoxUserInfoVO>() {
        @Override
        public BlindBoxUserInfoVO createFromParcel(Parcel in) {
            return new BlindBoxUserInfoVO(in);
        }

        @Override
        public BlindBoxUserInfoVO[] newArray(int size) {
            return new BlindBoxUserInfoVO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt( gender );
        dest.writeString( labIds );
        dest.writeString( realPic );
        dest.writeString( introduce );
        dest.writeInt( drawNum );
        dest.writeDouble( currDrawCoin );
        dest.writeString( mobile );
        dest.writeInt( lastCount );
        dest.writeInt( remark );
        dest.writeString( avatar );
        dest.writeInt( reasonType );
        dest.writeDouble( currSaveCoin );
        // A null createTime is written as 0, and the constructor turns that into a Date at 0 ms,
        // so null does not survive a round trip.
        dest.writeLong( createTime == null ? 0 : createTime.getTime() );
        dest.writeString( school );
        dest.writeString( drawUsername );
        dest.writeLong( id );
        // writeTypedList writes each label through its own writeToParcel, and readTypedList with
        // BlindBoxLabelVO.CREATOR in the constructor reads it back.
        dest.writeTypedList( labList );
        dest.writeLong( appUserId );
        dest.writeInt( age );
        dest.writeInt( status );
        dest.writeString( username );
        dest.writeString( wechatNo );
    }

    public BlindBoxUserInfoVO(Parcel in) {
        gender = in.readInt();
        labIds = in.readString();
        realPic = in.readString();
        introduce = in.readString();
        drawNum = in.readInt();
        currDrawCoin = in.readDouble();
        mobile = in.readString();
        lastCount = in.readInt();
        remark = in.readInt();
        avatar = in.readString();
        reasonType = in.readInt();
        currSaveCoin = in.readDouble();
        createTime = new Date( in.readLong() );
        school = in.readString();
        drawUsername = in.readString();
        id = in.readLong();
        // readTypedList fills a list that is passed to it rather than returning one, so a list
        // must exist before the call.
        if (labList == null) {
            labList = new ArrayList<>();
        }
        in.readTypedList(labList,BlindBoxLabelVO.CREATOR);
        appUserId = in.readLong();
        age = in.readInt();
        status = in.readInt();
        username = in.readString();
        wechatNo = in.readString();
    }
}
