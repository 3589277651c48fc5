/*
 * Shows a list of greeting messages in a RecyclerView, each with editable text, an optional
 * picture and an audit status, followed by one extra row holding an add button. The row count is
 * the message count plus one, and getItemViewType, onCreateViewHolder and onBindViewHolder all
 * treat position list.size() as that add row. Binding reads each SayHelloBean to set colours,
 * focusability and visibility, and writes back into it as the user types or taps edit, so the
 * bean's text and canSubmit flag are shared between the view and the host. Taps go to the
 * SayHelloItemOnclick listener with the row's position, and submit fires only when canSubmit is
 * true.
 */
package com.garrivik.cam.adpter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.garrivik.cam.R;
import com.garrivik.cam.bean.SayHelloBean;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.weidget.RoundTextView;
import com.sunfusheng.glideimageview.GlideImageView;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.List;

public class SayHelloAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * Backing messages, held by reference; the adapter reads them on every bind and changes text
     * and canSubmit on the beans in place.
     */
    private List<SayHelloBean> list;
    /**
     * Used to resolve colours and strings and as the Glide context.
     */
    private Context c;
    /**
     * Receives add, picture, delete and submit taps; the click handlers call it without a null
     * check, so it must be set.
     */
    private SayHelloItemOnclick itemOnclick;

    public SayHelloAdapter(List<SayHelloBean> list,Context c,SayHelloItemOnclick listener){
        this.list = list;
        this.c = c;
        this.itemOnclick = listener;
    }
    /**
     * Chooses the layout from the view type: -1 inflates the add-button row, and any other value
     * inflates an ordinary message row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         if(viewType==-1){
             View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sayhello_add,parent,false);
             ViewHolderAdd viewHolderAdd = new ViewHolderAdd(view);
             return viewHolderAdd;
         }else {
             View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sayhello,parent,false);
             ViewHolder viewHolder = new ViewHolder(view);
             return viewHolder;
         }
    }

    /**
     * Returns -1 only for the trailing position equal to list.size(); each message row returns its
     * own position, which onCreateViewHolder treats like any other non -1 type. For a list of 2,
     * positions 0 and 1 are messages and 2 is the add row.
     */
    @Override
     public int getItemViewType(int position) {
        if(position==list.size()){
            return -1;
        }else {
            return position;
        }
     }

    /**
     * Binds either the add row or one message row; the cast on each branch relies on
     * getItemViewType having created the matching holder type for that position.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
          if(position==list.size()){
              ViewHolderAdd viewHolderAdd = (ViewHolderAdd)holder;
              // Caps messages at three: with 2 messages the add icon shows, with 3 or more it is
              // hidden, though the row itself still exists.
              if(list.size()<3){
                  viewHolderAdd.messageAdd.setVisibility(View.VISIBLE);
              }else {
                  viewHolderAdd.messageAdd.setVisibility(View.GONE);
              }
              viewHolderAdd.messageAdd.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      itemOnclick.add();
                  }
              });
          }else {
              final ViewHolder viewHolder = (ViewHolder)holder;
              final SayHelloBean sayHelloBean = list.get(position);
              // A recycled holder still carries the watcher from its previous bean; removing it
              // before setText stops the new text from being written into that old bean and
              // toggling submit for the wrong row.
              if(viewHolder.watcher!=null){
                  viewHolder.textMessage.removeTextChangedListener(viewHolder.watcher);
              }
              viewHolder.textMessage.setText(sayHelloBean.getTextMesssage());
             // A message in the submitted state is directly editable with no status badge; every
             // other state starts read-only with the edit icon shown, and the status branch below
             // may hide that icon again.
             if(sayHelloBean.getStatus()==SayHelloBean.AuditSubmit){
                 viewHolder.statusLyt.setVisibility(View.GONE);
                 viewHolder.textMessage.setFocusable(true);
                 viewHolder.textMessage.setFocusableInTouchMode(true);
                 viewHolder.eidtImg.setVisibility(View.GONE);
             }else {
                 viewHolder.submit.setBackgroungColor(ContextCompat.getColor(c,R.color.SayHelloCANNOTSUB));
                 viewHolder.statusLyt.setVisibility(View.VISIBLE);
                 viewHolder.textMessage.setFocusable(false);
                 viewHolder.textMessage.setFocusableInTouchMode(false);
                 viewHolder.eidtImg.setVisibility(View.VISIBLE);
             }
              // Under audit the edit icon is hidden, so the text cannot be made editable, and the
              // picture click handlers below ignore taps.
              if(sayHelloBean.getStatus()==SayHelloBean.AuditUnder){
                  //审核中  设置不能选择图片
                  viewHolder.status.setBackgroungColor(ContextCompat.getColor(c,R.color.AuditUnder));
                  viewHolder.status.setTextColor(ContextCompat.getColor(c,R.color.AuditUnderText));
                  viewHolder.eidtImg.setVisibility(View.GONE);
                  viewHolder.status.setText(c.getString(R.string.waitingforapproval));
              }else if(sayHelloBean.getStatus()==SayHelloBean.AuditSuccess){
                  //审核成功
                  viewHolder.status.setBackgroungColor(ContextCompat.getColor(c,R.color.AuditSuccess));
                  viewHolder.status.setTextColor(ContextCompat.getColor(c,R.color.AuditSuccessText));
                  viewHolder.status.setText(c.getString(R.string.approved));
              }else if(sayHelloBean.getStatus()==SayHelloBean.AuditFailed){
                  //审核失败
                  viewHolder.status.setBackgroungColor(ContextCompat.getColor(c,R.color.AuditFailed));
                  viewHolder.status.setTextColor(ContextCompat.getColor(c,R.color.AuditFailedText));
                  viewHolder.status.setText(c.getString(R.string.disapproved));
              }
             // Only a non-empty image path shows and loads the picture; otherwise the image view
             // is hidden.
             if(!TextUtils.isEmpty(sayHelloBean.getImgPath())){
                 //设置图片
                 viewHolder.imageView.setVisibility(View.VISIBLE);
                 GlideApp.with(c)
                         .asBitmap()
                         .load(list.get(position).getImgPath())
                         .apply(MyUtils.gildeOptionsFullSC())
                         .into(viewHolder.imageView);
             }else {
                 viewHolder.imageView.setVisibility(View.GONE);
             }
              // The stored canSubmit flag decides the final submit colour, replacing the colour
              // set in the status branch above, so a recycled row shows purple only for a bean
              // already marked submittable.
              if(sayHelloBean.isCanSubmit()){
                  viewHolder.submit.setBackgroungColor(ContextCompat.getColor(c,R.color.Purple));
                  sayHelloBean.setCanSubmit(true);
              }else {
                  viewHolder.submit.setBackgroungColor(ContextCompat.getColor(c,R.color.SayHelloCANNOTSUB));
                  sayHelloBean.setCanSubmit(false);
              }
              // Tapping the picture area or the image asks the host to pick a picture for this
              // position, unless the message is under audit.
              viewHolder.addPic.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      if(sayHelloBean.getStatus()==SayHelloBean.AuditUnder){
                          //审核中 不能更换图片
                          return;
                      }
                      itemOnclick.Itemclick(position);
                  }
              });


              viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      if(sayHelloBean.getStatus()==SayHelloBean.AuditUnder) {
                          //审核中 不能更换图片
                          return;
                      }
                      itemOnclick.Itemclick(position);
                  }
              });
              // Delete is passed to the host with the position captured at bind time.
              viewHolder.sayhellodelect.setOnClickListener(new View.OnClickListener() {
                  @Override
                   public void onClick(View v) {
                      itemOnclick.delect(position);
                   }
              });
              // Edit makes the text focusable and focuses it, then marks the bean submittable so
              // the submit button turns purple straight away.
              viewHolder.eidtImg.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      //获取焦点
                      viewHolder.textMessage.setFocusable(true);
                      viewHolder.textMessage.setFocusableInTouchMode(true);
                      viewHolder.textMessage.requestFocus();
                      // The selection index comes from the bean's text, which was set into the
                      // field at bind, putting the cursor after the message.
                      viewHolder.textMessage.setSelection(sayHelloBean.getTextMesssage().length());
                      viewHolder.eidtImg.setVisibility(View.GONE);
                      //允许点击提交

                      viewHolder.submit.setBackgroungColor(ContextCompat.getColor(c,R.color.Purple));
                      sayHelloBean.setCanSubmit(true);
                  }
              });
              // Keeps the bean in step with the field: any non-empty text is stored and enables
              // submit, while clearing the field only disables submit and leaves the bean's
              // previous text as it was.
              viewHolder.watcher = new TextWatcher() {
                  @Override
                  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                  }
                  @Override
                  public void onTextChanged(CharSequence s, int start, int before, int count) {
                  }
                  //在文本框内容发生改变后调用。s 输入框转变后内容，一般如果对输入框后的文本进行操作，则使用这个方法
                  @Override
                  public void afterTextChanged(Editable s) {
                      if(!TextUtils.isEmpty(s.toString())){
                          sayHelloBean.setTextMesssage(""+s.toString());
                          viewHolder.submit.setBackgroungColor(ContextCompat.getColor(c,R.color.Purple));
                          sayHelloBean.setCanSubmit(true);
                      }else {
                          viewHolder.submit.setBackgroungColor(ContextCompat.getColor(c,R.color.SayHelloCANNOTSUB));
                          sayHelloBean.setCanSubmit(false);
                      }
                  }

              };
              // Attached after setText so binding itself does not trigger the watcher; the
              // reference is kept on the holder so the next bind can remove it.
              viewHolder.textMessage.addTextChangedListener(viewHolder.watcher);
              // Submit is ignored unless the bean is marked submittable, whether by the stored
              // flag, the edit icon or non-empty typing.
              viewHolder.submit.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      if(sayHelloBean.isCanSubmit()){
                          itemOnclick.submit(position);
                      }
                  }
              });
          }
    }


    /**
     * One more than the message count to make room for the trailing add row, so an empty list
     * still shows the add row.
     */
    @Override
    public int getItemCount() {
        return list.size()+1;
    }
    /**
     * Caches the message row's views, plus the watcher currently attached to its text field so it
     * can be detached on rebind.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        RoundTextView status;
        GlideImageView imageView;
        ViewGroup layout;
        ImageView sayhellodelect,eidtImg;
        EditText textMessage;
        ViewGroup statusLyt,addPic;
        RoundTextView submit;
        TextWatcher watcher;
       ViewHolder(View view){
            super(view);
            status = (RoundTextView)view.findViewById(R.id.status);
            imageView = (GlideImageView)view.findViewById(R.id.sayhellopic);
            layout = (ViewGroup)view.findViewById(R.id.sayhelloitem);
            sayhellodelect = (ImageView)view.findViewById(R.id.sayhellodelect);
            textMessage = (EditText)view.findViewById(R.id.textMessage);
            eidtImg = (ImageView) view.findViewById(R.id.eidtImg);
            statusLyt = (ViewGroup)view.findViewById(R.id.statusLyt);
            addPic = (ViewGroup)view.findViewById(R.id.addPic);
            submit = (RoundTextView)view.findViewById(R.id.submit);
        }
    }
    /**
     * Holds the add icon of the trailing row.
     */
    class ViewHolderAdd extends RecyclerView.ViewHolder{
        ImageView messageAdd;
        public ViewHolderAdd(View view){
            super(view);
            messageAdd = (ImageView)view.findViewById(R.id.message_add);
        }
    }
    /**
     * Callbacks for the host; Itemclick is used for choosing a picture, and each position is the
     * one passed to onBindViewHolder.
     */
    public interface SayHelloItemOnclick{
        void Itemclick(int position);
        void delect(int position);
        void add();
        void submit(int position);
    }
}
