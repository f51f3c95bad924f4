package unnamed;

public final class ButtonStyle extends GeneratedMessage implements MessageBuilderInterface {
   public static final int ADDITIONAL_TEXT_COLOR_FIELD_NUMBER = 5;
   public static final int BG_COLOR_FIELD_NUMBER = 1;
   public static final int BG_GRADIENT_FIELD_NUMBER = 9;
   public static final int BG_NONE_FIELD_NUMBER = 7;
   public static final int BG_PRESSED_GRADIENT_FIELD_NUMBER = 11;
   public static final int BG_PRESSED_SOLID_FIELD_NUMBER = 10;
   public static final int BG_SHADOW_COLOR_FIELD_NUMBER = 2;
   public static final int BG_SOLID_FIELD_NUMBER = 8;
   public static final int INACTIVATED_TEXT_COLOR_FIELD_NUMBER = 4;
   public static final int PRESSED_BG_COLOR_FIELD_NUMBER = 6;
   public static final int TEXT_COLOR_FIELD_NUMBER = 3;
   private static final ButtonStyle DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   private long additionalTextColor_;
   private long bgColor_;
   private Object bg_;
   private int bgCase_ = 0;
   private long bgShadowColor_;
   private int bitField0_;
   private long inactivatedTextColor_;
   private Object pressedBg_;
   private int pressedBgCase_ = 0;
   private long pressedBgColor_;
   private long textColor_;

   static {
      DEFAULT_INSTANCE = new ButtonStyle();
      GeneratedMessage.registerDefaultInstance(ButtonStyle.class, DEFAULT_INSTANCE);
   }

   public static ButtonStyle getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ButtonStyleBuilder newBuilder() {
      return (ButtonStyleBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public final void setBgGradient(GradientBackground bg) {
      this.bg_ = bg;
      this.bgCase_ = 9;
   }

   public final void setBgNone(NoBackground bg) {
      this.bg_ = bg;
      this.bgCase_ = 7;
   }

   public final void setBgPressedGradient(GradientBackground pressedBg) {
      this.pressedBg_ = pressedBg;
      this.pressedBgCase_ = 11;
   }

   public final void setBgPressedSolid(SolidBackground pressedBg) {
      this.pressedBg_ = pressedBg;
      this.pressedBgCase_ = 10;
   }

   public final void setBgShadowColor(long bgShadowColor) {
      this.bitField0_ |= 2;
      this.bgShadowColor_ = bgShadowColor;
   }

   public final void setBgSolid(SolidBackground bg) {
      this.bg_ = bg;
      this.bgCase_ = 8;
   }

   public final void setInactivatedTextColor(long inactivatedTextColor) {
      this.inactivatedTextColor_ = inactivatedTextColor;
   }

   public final void setTextColor(long textColor) {
      this.textColor_ = textColor;
   }

   @Override
   public final Object dynamicMethod(MessageMethod method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0002\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u1003\u0000\u0002\u1003\u0001\u0003\u0003\u0004\u0003\u0005\u0003\u0006\u0003\u0007<\u0000\b<\u0000\t<\u0000\n<\u0001\u000b<\u0001", new Object[]{"bg_", "bgCase_", "pressedBg_", "pressedBgCase_", "bitField0_", "bgColor_", "bgShadowColor_", "textColor_", "inactivatedTextColor_", "additionalTextColor_", "pressedBgColor_", NoBackground.class, SolidBackground.class, GradientBackground.class, SolidBackground.class, GradientBackground.class});
      case 3:
         return new ButtonStyle();
      case 4:
         return new ButtonStyleBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         {
            MessageParser parser = PARSER;
            if (parser == null) {
               MessageParser created;
               synchronized(ButtonStyle.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new ParserImpl(DEFAULT_INSTANCE);
                     PARSER = created;
                  }
               }
               return created;
            }
            return parser;
         }
      default:
         Assertions.fail();
         return null;
      }
   }

   public final void clearBgColor() {
      this.bitField0_ &= -2;
      this.bgColor_ = 0L;
   }

   public final void clearPressedBgColor() {
      this.pressedBgColor_ = 0L;
   }

   public final long getAdditionalTextColor() {
      return this.additionalTextColor_;
   }

   // Maps the stored field number of the background to its case index.
   public final int getBgCase() {
      int bgCase = this.bgCase_;
      if (bgCase != 0) {
         if (bgCase != 7) {
            if (bgCase != 8) {
               return bgCase != 9 ? 0 : 3;
            } else {
               return 2;
            }
         } else {
            return 1;
         }
      } else {
         return 4;
      }
   }

   public final long getBgColor() {
      return this.bgColor_;
   }

   public final GradientBackground getBgGradient() {
      GradientBackground result;
      if (this.bgCase_ == 9) {
         result = (GradientBackground)this.bg_;
      } else {
         result = GradientBackground.getDefaultInstance();
      }

      return result;
   }

   public final GradientBackground getBgPressedGradient() {
      GradientBackground result;
      if (this.pressedBgCase_ == 11) {
         result = (GradientBackground)this.pressedBg_;
      } else {
         result = GradientBackground.getDefaultInstance();
      }

      return result;
   }

   public final SolidBackground getBgPressedSolid() {
      SolidBackground result;
      if (this.pressedBgCase_ == 10) {
         result = (SolidBackground)this.pressedBg_;
      } else {
         result = SolidBackground.getDefaultInstance();
      }

      return result;
   }

   public final long getBgShadowColor() {
      return this.bgShadowColor_;
   }

   public final SolidBackground getBgSolid() {
      SolidBackground result;
      if (this.bgCase_ == 8) {
         result = (SolidBackground)this.bg_;
      } else {
         result = SolidBackground.getDefaultInstance();
      }

      return result;
   }

   public final long getInactivatedTextColor() {
      return this.inactivatedTextColor_;
   }

   // Maps the stored field number of the pressed background to its case index.
   public final int getPressedBgCase() {
      int pressedBgCase = this.pressedBgCase_;
      if (pressedBgCase != 0) {
         if (pressedBgCase != 10) {
            return pressedBgCase != 11 ? 0 : 2;
         } else {
            return 1;
         }
      } else {
         return 3;
      }
   }

   public final long getPressedBgColor() {
      return this.pressedBgColor_;
   }

   public final long getTextColor() {
      return this.textColor_;
   }

   public final boolean hasBgColor() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasBgShadowColor() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final void setAdditionalTextColor(long additionalTextColor) {
      this.additionalTextColor_ = additionalTextColor;
   }
}
