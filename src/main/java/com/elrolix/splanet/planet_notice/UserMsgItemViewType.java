/*
 * Renders a UserMsgData item as a message row and sends row clicks to a ClickListener chosen by
 * the message's type string. isMe claims UserMsgData items, and getItemViewLayoutId supplies the
 * row layout. convert fills the binding with fold state, unread style, formatted time and abstract
 * text, then installs a click handler. That handler reads the listener field at click time, so
 * setClickListener can be called before or after rows are bound.
 */
package com.elrolix.splanet.planet_notice;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemUserMsgListBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.user_msg.UserMsgData;
import com.elrolix.splanet.planet_utils.TimeUtil;

public class UserMsgItemViewType implements ItemViewType<UserMsgData> {

    private static final String TAG = "UserMsgItemViewType";

    //type
    private static final String FIRST_LOGIN = "first_login";//首次登录
    private static final String DEVICE_BIND = "device_bind";//设备绑定
    private static final String SYSTEM_NOTIFICATION = "system_notification";//系统通知
    private static final String SYSTEM_REMINDER = "system_reminder";//系统提醒
    private static final String APP_UPDATE = "android_app_upgrade";//升级
    // 会员相关的服务器推送类型
    private static final String RTI_SPLANET_MEM_OPEN = "rti_splanet_mem_open";
    /**
     * The four membership push types all lead to the same memClick callback.
     */
    private static final String RTI_SPLANET_MEM_EXTEND = "rti_splanet_mem_extend";
    private static final String RTI_SPLANET_MEM_ABOUT_EXPIRE = "rti_splanet_mem_about_expire";
    private static final String RTI_SPLANET_MEM_EXPIRED = "rti_splanet_mem_expired";
    private static final String MEMBER_LOGO = "member_logo";//会员
    private static final String SPLANET_LOGO = "splanet_logo";//SPLANET

    //status
    private static final String UN_READ = "un_read";
    private static final String READ = "read";

    /**
     * Each callback receives the message's id. updateClick also receives the message's msg field
     * as its url argument.
     */
    public interface ClickListener {

        void firstLoginClick(String msgId);

        void deviceBindClick(String msgId);

        void updateClick(String msgId, String url);

        void memClick(String msgId);

    }

    /**
     * Stays null until setClickListener is called; until then, clicks do nothing.
     */
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean isMe(Object data, int position) {
        return data instanceof UserMsgData;
    }

    @Override
    public void convert(ViewHolder holder, UserMsgData data, int position) {
        if (holder == null) {
            return;
        }
        if (data == null) {
            return;
        }
        holder.setTag(data);
        ItemUserMsgListBinding binding = (ItemUserMsgListBinding) holder.getBinding();
        if (binding == null) {
            return;
        }
        // Only a value of exactly 1 counts as foldable; 0 or any other number counts as not
        // foldable.
        binding.setNeedUnfold(data.needUnfold == 1);
        //这里要判断是否需要unfold，需要unfold的才有未读样式
        binding.setUnRead(data.needUnfold == 1 && UN_READ.equals(data.status));
        binding.setTime(TimeUtil.longToString(data.createTime));
        binding.setMessage(data.msgAbstract);
        // The lambda captures this row's data, so binding the row again replaces the handler with
        // one for the new item.
        binding.rlItem.setOnClickListener(v -> {
            if (clickListener == null) {
                return;
            }
            // A null type is skipped here because a switch on a null String throws
            // NullPointerException.
            if (data.msgType != null) {
                switch (data.msgType) {
                    case FIRST_LOGIN:
                        clickListener.firstLoginClick(data.id);
                        break;
                    case DEVICE_BIND:
                        clickListener.deviceBindClick(data.id);
                        break;
                    // For upgrade messages, the msg field is what gets passed as the url.
                    case APP_UPDATE:
                        clickListener.updateClick(data.id, data.msg);
                        break;
                    case RTI_SPLANET_MEM_OPEN:
                    case RTI_SPLANET_MEM_EXTEND:
                    case RTI_SPLANET_MEM_ABOUT_EXPIRE:
                    case RTI_SPLANET_MEM_EXPIRED:
                        clickListener.memClick(data.id);
                        break;
                    // All other types are ignored on click, including system notification, system
                    // reminder and the logo types.
                    default:
                        break;
                }
            }
        });
        // Pushes the new values into the views at once, so a recycled row does not briefly show
        // the previous message.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_user_msg_list;
    }

}
