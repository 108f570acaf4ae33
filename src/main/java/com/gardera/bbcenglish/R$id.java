package com.gardera.bbcenglish;

/**
 * View ids use type byte 0x08 and run from 0x000 to 0x126, mostly in declaration order. They are
 * only unique within this app, and a layout must declare the matching @+id name.
 */
public final class R$id {
        /**
         * 分享到微信，微信朋友圈
         */
        public static final int btn_wechat=0x7f080000;
        /**
         * This id has no note of its own. The note above btn_wechat covers both WeChat share
         * buttons.
         */
        public static final int btn_wechatmoments=0x7f080001;

        /**
         * 分享button
         */
        public static final int btn_sinaweibo=0x7f080002;

        /**
         * 分享button
         */
        public static final int btn_tencentweibo=0x7f080003;

        /**
         * 分享button
         */
        public static final int btn_qq=0x7f080004;

        /**
         * 分享button
         */
        public static final int btn_qzone=0x7f080005;

        /**
         * 分享button
         */
        public static final int btn_douban=0x7f080006;

        /**
         * 分享button
         */
        public static final int btn_renren=0x7f080007;

        /**
         * 分享button
         */
        public static final int btn_url=0x7f080008;

        /**
         * 授权qq图片
         */
        public static final int authorization_qq=0x7f080009;
        /**
         * 授权tencentweibo图片
         */
        public static final int authorization_tencentweibo=0x7f08000a;

        /**
         * 授权sinaweibo图片
         */
        public static final int authorization_sinaweibo=0x7f08000b;

        /**
         * 授权douban图片
         */
        public static final int authorization_douban=0x7f08000c;

        /**
         * 授权renren图片
         */
        public static final int authorization_renren=0x7f08000d;

        /**
         * tag_first and tag_second are plain ids with no layout note. They sit between the
         * authorization ids and header.
         */
        public static final int tag_first=0x7f08000e;

        /**
         * Consecutive with tag_first at 0x0f.
         */
        public static final int tag_second=0x7f08000f;

        /**
         * A generic name. Any layout may reuse "header", and findViewById returns the first match
         * in that view's tree.
         */
        public static final int header=0x7f080010;

        /**
         *播历页面左右滑动的底层手势
         */
        public static final int fminfo_layout_gesture=0x7f080011;
        /**
         *播放历史列表
         */
        public static final int play_history_list=0x7f080012;
        /**
         *播放历史列表为空时显示的view
         */
        public static final int play_history_empty_view=0x7f080013;
        /**
         * 图片
         */
        public static final int shadow=0x7f080014;
        /**
         * ad_image
         */
        public static final int ad_image=0x7f080015;
        /**
         * sub_main_navibar layout
         */
        public static final int sub_main_navibar_fragment_layout=0x7f080016;
        /**
         * sub_main_navibar fragment
         */
        public static final int sub_main_navibar_fragment=0x7f080017;
        /**
         * sub_main_menu_layout
         */
        public static final int sub_main_menu_layout=0x7f080018;
        /**
         * sub_main_内容layout
         */
        public static final int sub_main_content_layout=0x7f080019;
        /**
         * sub_main_主页fragment
         */
        public static final int sub_main_home_page_fragment=0x7f08001a;
        /**
         * sub_main_下载fragment
         */
        public static final int sub_main_download_fragment=0x7f08001b;
        /**
         * sub_main_收听历史fragment
         */
        public static final int sub_main_history_fragment=0x7f08001c;
        /**
         * sub_main_设定fragment
         */
        public static final int sub_main_setting_fragment=0x7f08001d;
        /**
         * sub_main_退出按钮底层
         */
        public static final int sub_main_exit_layout=0x7f08001e;
        /**
         * sub_main_退出按钮
         */
        public static final int sub_main_exit_view=0x7f08001f;
        /**
         * 载入时的loading
         */
        public static final int loading_progress=0x7f080020;
        /**
         * Webview body
         */
        public static final int webview_content=0x7f080021;
        /**
         * dialog的标题
         */
        public static final int dialog_title=0x7f080022;
        /**
         * dialog的讯息
         */
        public static final int dialog_message=0x7f080023;
        /**
         * dialog的取消button
         */
        public static final int dialog_cancel=0x7f080024;
        /**
         * dialog的确定button
         */
        public static final int dialog_ok=0x7f080025;
        /**
         *左上按钮的整体layout
         */
        public static final int header_left_button_layout=0x7f080026;
        /**
         *左上按钮
         */
        public static final int header_left_button=0x7f080027;
        /**
         *左上按钮文字
         */
        public static final int header_left_button_text=0x7f080028;
        /**
         *左上按钮图标
         */
        public static final int header_left_button_img=0x7f080029;
        /**
         *右上按钮的整体layout
         */
        public static final int header_right_button_layout=0x7f08002a;
        /**
         *右上按钮
         */
        public static final int header_right_button=0x7f08002b;
        /**
         *右上按钮文字
         */
        public static final int header_right_button_text=0x7f08002c;
        /**
         *右上按钮图标
         */
        public static final int header_right_button_img=0x7f08002d;
        /**
         *右上Topbar
         */
        public static final int topbar_musicplayer=0x7f08002e;
        /**
         *标题
         */
        public static final int header_title=0x7f08002f;
        /**
         * 标题数字
         */
        public static final int header_title_count=0x7f080030;
        /**
         * 标题前的小图示
         */
        public static final int header_title_icon=0x7f080031;
        /**
         * 底部显示的button layout
         */
        public static final int button_group_layout=0x7f080032;
        /**
         * Sits between the button group and the header notice ids, with no note.
         */
        public static final int notify_new=0x7f080033;
        /**
         * 标题左侧按钮上有新讯息提示通知ImageView
         */
        public static final int header_left_noti_new=0x7f080034;
        /**
         * 标题右侧按钮上有新讯息提示通知ImageView
         */
        public static final int header_right_noti_new=0x7f080035;
        /**
         * 讯息提示数字
         */
        public static final int header_right_noti_count=0x7f080036;
        /**
         * dialog分割线
         */
        public static final int common_dialog_title_line=0x7f080037;
        /**
         *通用dialog的list
         */
        public static final int dialog_list=0x7f080038;
        /**
         *通用dialog的list项目
         */
        public static final int common_list_dialog_item=0x7f080039;
        /**
         *修改节目名称edittext
         */
        public static final int dialog_program_name=0x7f08003a;
        /**
         * 分割线
         */
        public static final int spilt_line=0x7f08003b;
        /**
         * 列表项
         */
        public static final int list_item=0x7f08003c;
        /**
         * 文件浏览图标
         */
        public static final int item_icon=0x7f08003d;
        /**
         * 文件路径
         */
        public static final int path_name=0x7f08003e;
        /**
         * 文件图标
         */
        public static final int file_image=0x7f08003f;
        /**
         * 文件信息的整体layout
         */
        public static final int file_info_layout=0x7f080040;
        /**
         * 文件名
         */
        public static final int file_name=0x7f080041;
        /**
         * 文件个数
         */
        public static final int file_count=0x7f080042;
        /**
         * 文件修改时间
         */
        public static final int modified_time=0x7f080043;
        /**
         * 文件大小
         */
        public static final int file_size=0x7f080044;
        /**
         * 文件浏览页面框架
         */
        public static final int file_browse_frame=0x7f080045;
        /**
         * 导航条
         */
        public static final int navigation_bar=0x7f080046;
        /**
         * 返回上层路径
         */
        public static final int path_pane_up_level=0x7f080047;
        /**
         * 当前路径画面框架
         */
        public static final int current_path_pane=0x7f080048;
        /**
         * 当前路径TextView
         */
        public static final int current_path_view=0x7f080049;
        /**
         * 文件浏览器路径按钮
         */
        public static final int path_pane_arrow=0x7f08004a;
        /**
         * 文件列表
         */
        public static final int file_path_list=0x7f08004b;
        /**
         * 列表为空时显示的view
         */
        public static final int empty_view=0x7f08004c;
        /**
         * 导航条下拉
         */
        public static final int dropdown_navigation=0x7f08004d;
        /**
         * 导航条下拉列表
         */
        public static final int dropdown_navigation_list=0x7f08004e;
        /**
         * SD卡不可用时提示画面
         */
        public static final int sd_not_available_page=0x7f08004f;
        /**
         * 文件浏览fragment
         */
        public static final int file_explorer_fragment=0x7f080050;
        /**
         * 功能按钮layout
         */
        public static final int function_button_layout=0x7f080051;
        /**
         * 重设文件路径按钮
         */
        public static final int reset_download_path =0x7f080052;
        /**
         * 产生文件夹按钮
         */
        public static final int create_download_path=0x7f080053;
        /**
         * 使用当前路径作为下载路径的button
         */
        public static final int save_download_path=0x7f080054;

        /**
         * 编辑history list
         */
        public static final int sub_history_list_select_all_checkbox=0x7f080055;

        /**
         * 编辑history list
         */
        public static final int sub_history_list_select_all_textview=0x7f080056;

        /**
         * 编辑history list
         */
        public static final int sub_history_list_delete_text=0x7f080057;

        /**
         *播历页面左右滑动时的显示的封面图片
         */
        public static final int fminfo_img_cover=0x7f080058;
        /**
         *播历页面左右滑动layout
         */
        public static final int fminfo_layout_listview=0x7f080059;

        /**
         *播历页LisView
         */
        public static final int fminfo_listview=0x7f08005a;
        /**
         * 列表为空时提示界面
         */
        public static final int layout_list_empty=0x7f08005b;

        /**
         * 列表为空时显示提示文字
         */
        public static final int empty_text=0x7f08005c;

        /**
         * The noti_ ids from 0x5d to 0x62 label parts of the notification views.
         */
        public static final int noti_cover_frame=0x7f08005d;

        /**
         * The cover image id inside the noti_cover_frame group.
         */
        public static final int noti_radio_cover=0x7f08005e;

        /**
         * The layout holding the notification's name and jockey texts.
         */
        public static final int noti_radio_info_layout=0x7f08005f;

        /**
         * Program name text in the notification.
         */
        public static final int noti_program_name=0x7f080060;

        /**
         * Jockey text in the notification.
         */
        public static final int noti_program_jockey=0x7f080061;

        /**
         * Close button in the notification, the last of this group before the playback buttons.
         */
        public static final int noti_btn_close=0x7f080062;

        /**
         * 通知栏播放按钮layout
         */
        public static final int playNotificationBtns=0x7f080063;

        /**
         * 快退按钮
         */
        public static final int noti_btn_rwd=0x7f080064;

        /**
         * 播放按钮
         */
        public static final int noti_btn_play=0x7f080065;

        /**
         * 快进按钮
         */
        public static final int noti_btn_fwd=0x7f080066;

        /**
         * 播放按钮frame
         */
        public static final int playhistory_program_playorpause_frame=0x7f080067;

        /**
         * playhistory_program_name
         */
        public static final int playhistory_program_name=0x7f080068;

        /**
         * 播放按钮image
         */
        public static final int playhistory_program_playorpause_btn=0x7f080069;

        /**
         * This id's sub_ prefix breaks the playhistory_ run from 0x67 to 0x6d.
         */
        public static final int sub_history_program_img_select=0x7f08006a;

        /**
         * Play history item info text.
         */
        public static final int playhistory_program_info=0x7f08006b;

        /**
         * Play history item duration text.
         */
        public static final int playhistory_program_duration=0x7f08006c;

        /**
         * Play history item position text. The matching string is program_play_pos.
         */
        public static final int playhistory_program_play_pos=0x7f08006d;

        /**
         *关于我们header
         */
        public static final int sub_about_us_header=0x7f08006e;

        /**
         *清除节目缓存
         */
        public static final int sub_settings_clear_program_cache=0x7f08006f;

        /**
         *清除图片缓存
         */
        public static final int sub_settings_clear_image_cache=0x7f080070;
        /**
         *锁定画面时间
         */
        public static final int lockscreen_time=0x7f080071;
        /**
         *锁定画面日期
         */
        public static final int lockscreen_date=0x7f080072;
        /**
         *锁定画面星期
         */
        public static final int lockscreen_week=0x7f080073;
        /**
         *锁定画面当前播放时间
         */
        public static final int lockscreen_cur_time=0x7f080074;
        /**
         *锁定画面progressbar
         */
        public static final int lockscreen_progressbar=0x7f080075;
        /**
         *锁定画面总时间
         */
        public static final int lockscreen_total_time=0x7f080076;
        /**
         *锁定画面节目名称
         */
        public static final int lockscreen_program_name=0x7f080077;
        /**
         *锁定画面快退
         */
        public static final int lockscreen_btn_rwd=0x7f080078;
        /**
         *锁定画面播放停止键
         */
        public static final int lockscreen_btn_play_or_pause=0x7f080079;
        /**
         *锁定画面快进
         */
        public static final int lockscreen_btn_fwd=0x7f08007a;
        /**
         *锁定画面电台固定封面
         */
        public static final int lockscreen_radio_cover=0x7f08007b;
        /**
         *锁定画面滑动layout
         */
        public static final int lockscreen_slide=0x7f08007c;
        /**
         *广告滚动
         */
        public static final int sub_banner_viewpager=0x7f08007d;

        /**
         *自定义广告dialog暂停/播放按钮
         */
        public static final int sub_dialog_pause_left_btn=0x7f08007e;
        /**
         *自定义广告dialog取消按钮
         */
        public static final int sub_dialog_pause_right_btn=0x7f08007f;
        /**
         *自定义广告dialog关闭按钮
         */
        public static final int sub_dialog_close_btn=0x7f080080;
        /**
         *自定义广告dialog广告appIcon图片
         */
        public static final int sub_app_icon=0x7f080081;
        /**
         *自定义广告dialog广告appTitle
         */
        public static final int sub_app_title=0x7f080082;
        /**
         *自定义广告dialog广告app星级
         */
        public static final int sub_app_star_icon=0x7f080083;
        /**
         *自定义广告dialog广告app是否已安装
         */
        public static final int sub_app_installed=0x7f080084;
        /**
         *自定义广告dialog广告app未安装显示安装button
         */
        public static final int sub_app_uninstall_btn=0x7f080085;
        /**
         *自定义广告dialog广告app introl
         */
        public static final int sub_app_introl=0x7f080086;
        /**
         *全部下载时现有点数
         */
        public static final int sub_dialog_download_all_curent_point_text=0x7f080087;
        /**
         *dialog说明文字
         */
        public static final int sub_dialog_tooltip_text=0x7f080088;
        /**
         *dialog安装正式版button
         */
        public static final int sub_dialog_install_full_edtion_btn=0x7f080089;
        /**
         *全部下载button
         */
        public static final int sub_dialog_download_all_btn=0x7f08008a;
        /**
         *节目单个下载时，现有点数
         */
        public static final int sub_dialog_download_single_curent_point_text=0x7f08008b;
        /**
         *点数不够获得更多点数button
         */
        public static final int sub_dialog_gain_more_point=0x7f08008c;
        /**
         *点数不够后稍后下载button
         */
        public static final int sub_dialog_later_download=0x7f08008d;
        /**
         *安装正式版
         */
        public static final int sub_dialog_install_full_editon=0x7f08008e;
        /**
         *分享给朋友获得点数文字view
         */
        public static final int sub_dialog_share_program_to_get_point=0x7f08008f;
        /**
         *点数文字
         */
        public static final int sub_dialog_points_text=0x7f080090;
        /**
         * This id has no note. It pairs with the string sub_dialog_commom_konw by name only.
         */
        public static final int sub_dialog_know_btn=0x7f080091;
        /**
         *分享dialog左边按钮
         */
        public static final int sub_dialog_share_left_btn=0x7f080092;
        /**
         *分享dialog右边按钮
         */
        public static final int sub_dialog_share_right_btn=0x7f080093;

        /**
         *下载未完成图标
         */
        public static final int sub_download_control_undownloading_img=0x7f080094;
        /**
         *下载进行中layout
         */
        public static final int sub_play_control_downloading_layout=0x7f080095;
        /**
         *下载进行中进度
         */
        public static final int sub_play_control_download_progress_text=0x7f080096;
        /**
         *标题layout
         */
        public static final int title_layout=0x7f080097;
        /**
         *下载列表头
         */
        public static final int sub_download_header=0x7f080098;
        /**
         *下载列表标题状态栏layout
         */
        public static final int sub_download_list_title_check_bar_layout=0x7f080099;
        /**
         *已下载节目标题
         */
        public static final int sub_title_downloaded_bar=0x7f08009a;
        /**
         *未下载节目标题
         */
        public static final int sub_title_undownloaded_bar=0x7f08009b;
        /**
         *下载列表节目滚动
         */
        public static final int sub_download_list_viewpager=0x7f08009c;
        /**
         *下载列表标题名称
         */
        public static final int sub_download_list_item_title_text=0x7f08009d;
        /**
         *已下载list
         */
        public static final int downloaded_list=0x7f08009e;
        /**
         *已下载列表为空时的view
         */
        public static final int downloaded_list_empty_view=0x7f08009f;

        /**
         * 下载列表电台名称
         */
        public static final int download_list_item_title=0x7f0800a0;

        /**
         * The download_program_ ids from 0xa1 to 0xa8 belong to a downloaded list item.
         */
        public static final int download_program_linear=0x7f0800a1;

        /**
         * Layout wrapping the item images.
         */
        public static final int download_program_img_layout=0x7f0800a2;

        /**
         * spec image id for a download item.
         */
        public static final int download_program_img_spec=0x7f0800a3;

        /**
         * Selection image for a download item. sub_downloading_program_img_select is a separate
         * id.
         */
        public static final int download_program_img_select=0x7f0800a4;

        /**
         * Name text of a download item.
         */
        public static final int download_program_name=0x7f0800a5;

        /**
         *下载列表底部bar
         */
        public static final int sub_download_item_bottom=0x7f0800a6;

        /**
         * isplay image id, 0xa7.
         */
        public static final int download_program_img_isplay=0x7f0800a7;

        /**
         * Play position text, 0xa8.
         */
        public static final int download_program_play_pos=0x7f0800a8;

        /**
         * Radio info text for a download item.
         */
        public static final int sub_download_radio_info=0x7f0800a9;

        /**
         *下载中list
         */
        public static final int downloading_list=0x7f0800aa;

        /**
         * Empty text for the downloading list. It differs from download_list_empty_text at 0xea.
         */
        public static final int downloading_list_empty_text=0x7f0800ab;

        /**
         * 正在下载Item选择按钮
         */
        public static final int sub_downloading_program_img_select=0x7f0800ac;

        /**
         * A single-letter id sits between the downloading item ids at 0xad.
         */
        public static final int r=0x7f0800ad;

        /**
         *下载控制列下载按钮
         */
        public static final int sub_downloading_program_down_btn=0x7f0800ae;

        /**
         * Down state id for a downloading item.
         */
        public static final int sub_downloading_program_down_state=0x7f0800af;

        /**
         *下载控制列下载电台名称
         */
        public static final int sub_downloading_radio_name=0x7f0800b0;

        /**
         *下载控制列下载节目名称
         */
        public static final int sub_downloading_program_name=0x7f0800b1;

        /**
         * The home page tab ids (layout, icon, text) take 0xb2 to 0xb4.
         */
        public static final int sub_navibar_home_page_layout=0x7f0800b2;

        /**
         * Home tab icon.
         */
        public static final int sub_main_home_page_icon=0x7f0800b3;

        /**
         * Home tab text.
         */
        public static final int sub_main_home_page_text=0x7f0800b4;

        /**
         * The download tab ids take 0xb5 to 0xb7.
         */
        public static final int sub_navibar_download_layout=0x7f0800b5;

        /**
         * Download tab icon.
         */
        public static final int sub_main_download_icon=0x7f0800b6;

        /**
         * Download tab text.
         */
        public static final int sub_main_download_text=0x7f0800b7;

        /**
         * 历史navigation bar layout
         */
        public static final int sub_navibar_history_layout=0x7f0800b8;
        /**
         * 历史navigation bar icon
         */
        public static final int sub_main_history_icon=0x7f0800b9;
        /**
         * 历史navigation bar text
         */
        public static final int sub_main_history_text=0x7f0800ba;
        /**
         * 设定navigation bar layout
         */
        public static final int sub_navibar_setting_layout=0x7f0800bb;
        /**
         * 设定
         */
        public static final int sub_main_setting_icon=0x7f0800bc;
        /**
         * 设定
         */
        public static final int sub_main_setting_text=0x7f0800bd;
        /**
         * The id "test" is 0xbe. Any layout that uses it shares this value.
         */
        public static final int test=0x7f0800be;
        /**
        *xlistview
         */
        public static final int xListView=0x7f0800bf;
        /**
         * The gain-point screen ids, with img1 and img2 mixed in, take 0xc0 to 0xc6.
         */
        public static final int sub_gain_point_header=0x7f0800c0;
        /**
         * Install list info layout on the gain-point screen.
         */
        public static final int sub_gain_point_install_list_info_layout=0x7f0800c1;
        /**
         * List on the gain-point screen.
         */
        public static final int sub_gain_point_listview=0x7f0800c2;
        /**
         * img1 is a bare name. Other layouts may declare it too.
         */
        public static final int img1=0x7f0800c3;
        /**
         * Share tooltip on the gain-point screen.
         */
        public static final int gain_share_tooltip=0x7f0800c4;
        /**
         * Install info layout on the gain-point screen.
         */
        public static final int sub_gain_point_install_info_layout=0x7f0800c5;
        /**
         * img2 follows at 0xc6.
         */
        public static final int img2=0x7f0800c6;
        /**
         *安装界面，右下角文字
         */
        public static final int install_right=0x7f0800c7;
        /**
         *底部view
         */
        public static final int sub_play_control_bottom_view=0x7f0800c8;

        /**
         *播放控制列分享
         */
        public static final int sub_play_control_share=0x7f0800c9;
        /**
         *播放控制列下载
         */
        public static final int sub_play_control_download=0x7f0800ca;
        /**
         *播放控制列播放顺序
         */
        public static final int sub_play_control_play_order=0x7f0800cb;
        /**
         *播放控制列计时器
         */
        public static final int sub_play_control_clock=0x7f0800cc;
        /**
         * 播放控制列定时器layout
         */
        public static final int sub_play_control_clock_layout=0x7f0800cd;
        /**
         *播放控制列小计时器
         */
        public static final int sub_play_control_clock_small=0x7f0800ce;
        /**
         *播放控制电台计时
         */
        public static final int sub_play_control_time_text=0x7f0800cf;
        /**
         *播放控制电台封面
         */
        public static final int sub_play_control_radio_cover=0x7f0800d0;
        /**
         *播历Bar节目名称
         */
        public static final int sub_play_control_program_name=0x7f0800d1;
        /**
         *播放控制pos layout
         */
        public static final int play_control_pos_layout=0x7f0800d2;
        /**
         *播历Bar已播放时间
         */
        public static final int sub_control_play_pos=0x7f0800d3;
        /**
         *播历Bar节目总时间
         */
        public static final int sub_control_program_duration=0x7f0800d4;
        /**
         *播历BarprogressBar
         */
        public static final int sub_play_control_progressbar=0x7f0800d5;
        /**
         *播历Bar快退
         */
        public static final int sub_play_control_retreat=0x7f0800d6;
        /**
         *播历Bar上一节目
         */
        public static final int sub_play_control_prev=0x7f0800d7;
        /**
         *播历Bar播放/暂停
         */
        public static final int sub_play_control_play_pause=0x7f0800d8;
        /**
         *播历Bar下一节目
         */
        public static final int sub_play_control_next=0x7f0800d9;
        /**
         *播历Bar快进
         */
        public static final int sub_play_control_fwd=0x7f0800da;
        /**
         * Ad banner id inside the play control. Its height is dimen
         * sub_play_control_ad_banner_view_height.
         */
        public static final int sub_play_control_ad_banner_view=0x7f0800db;
        /**
         * Static ad layout inside the play control.
         */
        public static final int sub_play_control_static_ad_layout=0x7f0800dc;

        /**
         * dialog副标题
         */
        public static final int dialog_second_title=0x7f0800dd;

        /**
         * 我的点数的按钮
         */
        public static final int sub_setting_my_points_btn=0x7f0800de;

        /**
         * 取得点数的按钮
         */
        public static final int sub_setting_get_point_btn=0x7f0800df;

        /**
         * 播放时计的按钮
         */
        public static final int sub_setting_play_clock_btn=0x7f0800e0;

        /**
         * 清除缓存的按钮
         */
        public static final int sub_setting_clear_cache_btn=0x7f0800e1;

        /**
         * 下载位置的按钮
         */
        public static final int sub_setting_download_path_btn=0x7f0800e2;

        /**
         * 检查更新的按钮
         */
        public static final int sub_setting_check_update_btn=0x7f0800e3;

        /**
         * 关于我们的按钮
         */
        public static final int sub_setting_about_us_btn = 0x7f0800e4;
        /**
         * 设定
         */
        public static final int settings_btn=0x7f0800e5;
        /**
         * The setting item ids from 0xe6 to 0xe9 are used by each settings row view.
         */
        public static final int sub_setting_item_title=0x7f0800e6;
        /**
         * Setting item content text.
         */
        public static final int sub_setting_item_content=0x7f0800e7;
        /**
         * Setting item middle text.
         */
        public static final int sub_setting_item_middle_text=0x7f0800e8;
        /**
         * The arraw spelling is part of the name and must match the layouts.
         */
        public static final int sub_setting_item_arraw_icon=0x7f0800e9;

        /**
         * The empty text for the download list, 0xea.
         */
        public static final int download_list_empty_text=0x7f0800ea;

        /**
         * dialog下载完整版按钮
         */
        public static final int sub_dialog_download_full_edition_btn=0x7f0800eb;
        /**
         * The id named text (0x7f0800ec) has the same name as attr text (0x7f010000) but belongs
         * to a different type.
         */
        public static final int text=0x7f0800ec;
        /**
         *下载列表checkbox select all
         */
        public static final int collect_downloaded_list_select_all_checkbox=0x7f0800ed;
        /**
         *下载列表select all text view
         */
        public static final int collect_downloaded_list_select_all_textview=0x7f0800ee;
        /**
         *下载列表删除按钮
         */
        public static final int collect_downloaded_list_delete_btn=0x7f0800ef;
        /**
         * 下载◎标记为已播放按钮
         */
        public static final int collect_download_marked_played_btn= 0x7f0800f0;
        /**
         *正在下载中选择节目
         */
        public static final int collect_downloading_list_select_all_checkbox=0x7f0800f1;
        /**
         *正在下载中选择节目text
         */
        public static final int collect_downloading_list_select_all_testview=0x7f0800f2;
        /**
         *正在下载中删除按钮
         */
        public static final int collect_downloading_list_delete_btn=0x7f0800f3;
        /**
         *电台info Layout
         */
        public static final int fm_radioinfo_layout=0x7f0800f4;
        /**
         * fm_radioinfo_item1
         */
        public static final int fm_radioinfo_item1=0x7f0800f5;
        /**
         * fm_radioinfo_item2
         */
        public static final int fm_radioinfo_item2=0x7f0800f6;
        /**
         * 电台info item的childlayout
         */
        public static final int fm_radioinfo_item_layout=0x7f0800f7;

        /**
         * 电台info item的textview title
         */
        public static final int fm_radioinfo_item_title=0x7f0800f8;
        /**
         * 电台info item的textview subtitle
         */
        public static final int fm_radio_item_subtitle=0x7f0800f9;
        /**
         * 电台info item的content textview
         */
        public static final int fm_radioinfo_item_content=0x7f0800fa;
        /**
         * Root layout of an fminfo detail item.
         */
        public static final int fminfo_detail_item_layout=0x7f0800fb;
        /**
         * fminfo listview item的jacket cover
         */
        public static final int fminfo_detail_item_img_jacket_cover=0x7f0800fc;
        /**
         * fminfo listview item的textview jacket name
         */
        public static final int fminfo_detail_item_text_jacket_name=0x7f0800fd;
        /**
         * listview layout - programs
         */
        public static final int fminfo_detail_item_text_programs_layout=0x7f0800fe;
        /**
         * Programs text. Its size comes from dimen fminfo_detail_item_text_programs_size.
         */
        public static final int fminfo_detail_item_text_programs=0x7f0800ff;
        /**
         *radio info 全部下载button
         */
        public static final int radio_info_detail_item_download_all=0x7f080100;
        /**
         * Intro text. Its size comes from dimen fminfo_detail_item_text_intro_size.
         */
        public static final int fminfo_detail_item_text_intro=0x7f080101;
        /**
         * 列表footer loading layout
         */
        public static final int list_footer_loading_layout=0x7f080102;
        /**
         * 列表footer loading 文字
         */
        public static final int list_footer_loading_text=0x7f080103;

        /**
         * App icon
         */
        public static final int noti_app_img=0x7f080104;

        /**
         * waveband text in the notification, 0x105.
         */
        public static final int noti_waveband=0x7f080105;

        /**
         * 通知栏notification
         */
        public static final int noti_radio_name=0x7f080106;

        /**
         * 通知栏notification
         */
        public static final int noti_sys_push_msg=0x7f080107;

        /**
         * 通知栏notification
         */
        public static final int noti_sys_radio_name=0x7f080108;

        /**
         * 通知栏notification
         */
         public static final int noti_sys_update_program_count_str=0x7f080109;

        /**
         * A generic left layout id, 0x10a.
         */
        public static final int left_layout=0x7f08010a;

        /**
         * fminfo listview program item menu 播放按钮
         */
        public static final int program_list_item_menu_btn_playorpause=0x7f08010b;

        /**
         * fminfo listview program item menu 收听次数textview
         */
        public static final int program_list_item_menu_text_play_count=0x7f08010c;

        /**
         * fminfo listview program item 的节目名称
         */
        public static final int program_item_text_name=0x7f08010d;

        /**
         * fminfo listview program item 的时间
         */
        public static final int program_item_text_time=0x7f08010e;

        /**
         * fminfo listview program item 的节目时长text view
         */
        public static final int program_item_text_duration=0x7f08010f;

        /**
         * fminfo listview program item 的menu
         */
        public static final int program_item_menu=0x7f080110;

        /**
         * fminfo listview program item menu 分享icon和数字layout
         */
        public static final int program_list_item_menu_layout_share=0x7f080111;

        /**
         * fminfo listview program item menu 分享textview
         */
        public static final int program_list_item_menu_text_share_count=0x7f080112;
        /**
         * fminfo listview program item menu 分享按钮
         */
        public static final int program_list_item_menu_btn_share=0x7f080113;

        /**
         * fminfo listview program item menu 下载按钮layout
         */
        public static final int program_list_item_menu_layout_download=0x7f080114;

        /**
         * fminfo listview program item menu 下载按钮icon
         */
        public static final int program_list_item_menu_btn_download=0x7f080115;

        /**
         * fminfo listview program item menu 下载次数textview
         */
        public static final int program_list_item_menu_text_download_count=0x7f080116;

        /**
         * The generic ids item, info_layout, name, Jockeys and program take 0x117 to 0x11b.
         */
        public static final int item=0x7f080117;

        /**
         * Info layout for a list item.
         */
        public static final int info_layout=0x7f080118;

        /**
         * A generic name. Other layouts may declare it.
         */
        public static final int name=0x7f080119;

        /**
         * Capitalised as written. The reference must match the layout name exactly.
         */
        public static final int Jockeys=0x7f08011a;

        /**
         * A generic program id.
         */
        public static final int program=0x7f08011b;

        /**
         * radio list item icon
         */
        public static final int radio_list_item_new_img=0x7f08011c;

        /**
         * The xlistview_ ids from 0x11d to 0x126 are footer ids first, then header ids. The final
         * id is 0x126.
         */
        public static final int xlistview_footer_content=0x7f08011d;
        /**
         * Footer progress bar layout.
         */
        public static final int xlistview_footer_progressbar_layout=0x7f08011e;
        /**
         * Footer progress bar.
         */
        public static final int xlistview_footer_progressbar=0x7f08011f;
        /**
         * Footer hint text. Its strings are xlistview_footer_hint_*.
         */
        public static final int xlistview_footer_hint_textview=0x7f080120;
        /**
         * Header content.
         */
        public static final int xlistview_header_content=0x7f080121;
        /**
         * Header text.
         */
        public static final int xlistview_header_text=0x7f080122;
        /**
         * Header hint text. Its strings are xlistview_header_hint_*.
         */
        public static final int xlistview_header_hint_textview=0x7f080123;
        /**
         * Header time. Its string is xlistview_header_last_time.
         */
        public static final int xlistview_header_time=0x7f080124;
        /**
         * Header arrow. The drawable is xlistview_arrow.
         */
        public static final int xlistview_header_arrow=0x7f080125;
        /**
         * Header progress bar, the highest view id.
         */
        public static final int xlistview_header_progressbar=0x7f080126;
}
