/*
 * Builds an app screen that, on startup, turns a fixed list of thirty-five strings into one
 * dynamically created button per item, so the user can copy a button's text by clicking it or
 * share it by long-clicking it. Construction runs in two phases. First, run(CallContext) declares
 * the global list, form properties, event handlers and components, applying each at once when the
 * runtime reports a REPL session and otherwise queuing it on instance lists. Then $define drains
 * those queues in a fixed order to build the component tree. The form environment maps symbols to
 * components and handler methods, and dispatchEvent and dispatchGenericEvent consult it when
 * events arrive.
 */
package io.zaldatec.deepusinghgonda.whats_t;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidDynamicButton;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.puravidaapps.TaifunClipboard;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The screen class extends Form, so it is itself the root container that the arrangement and
 * helper components are placed in, and implements Runnable so that run() can drive the declaration
 * phase through a Kawa CallContext. Instance fields hold the six components and the queues that
 * run(CallContext) fills. Static fields hold interned symbols, argument-type lists and constants
 * shared by every instance.
 */
public class line extends Form implements Runnable {
   /**
    * These thunk fields are static but are assigned in the constructor, so each new instance
    * replaces them with methods bound to its own frame. run(CallContext) passes them to
    * addToComponents, addToGlobalVars, addToFormDoAfterCreation or addComponentWithinRepl, and
    * $define or the REPL runtime calls them later.
    */
   static ModuleMethod nullValueThunk = null;
   static ModuleMethod label1Thunk = null;
   static ModuleMethod listThunk = null;
   static ModuleMethod setPropertiesThunk = null;
   static ModuleMethod loopBodyThunk = null;
   static ModuleMethod verticalArrangementReplThunk = null;
   static ModuleMethod verticalArrangementThunk = null;
   static ModuleMethod horizontalArrangementReplThunk = null;
   static ModuleMethod horizontalArrangementThunk = null;
   static ModuleMethod label1ReplThunk = null;
   /**
    * Points at the live screen instance. run(CallContext) clears it, and $define sets it to this
    * only after the declaration phase has returned, so it is null while declarations are being
    * queued.
    */
   public static line line;
   /**
    * Symbols naming YAIL coercion types (any, list, text, number, boolean) recur as the elements
    * of the PairWithPosition argument-type lists below, which callYailPrimitive and
    * callComponentMethod receive alongside the argument values they coerce.
    */
   static final SimpleSymbol anyTypeSymbol;
   static final SimpleSymbol listTypeSymbol;
   static final SimpleSymbol lookupHandlerSymbol;
   static final SimpleSymbol dispatchGenericEventSymbol;
   static final SimpleSymbol dispatchEventSymbol;
   static final SimpleSymbol sendErrorSymbol;
   static final SimpleSymbol addToFormDoAfterCreationSymbol;
   static final SimpleSymbol addToGlobalVarsSymbol;
   static final SimpleSymbol addToComponentsSymbol;
   static final SimpleSymbol addToEventsSymbol;
   static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
   static final SimpleSymbol isBoundInFormEnvironmentSymbol;
   static final SimpleSymbol lookupInFormEnvironmentSymbol;
   static final SimpleSymbol addToFormEnvironmentSymbol;
   static final SimpleSymbol androidLogFormSymbol;
   static final SimpleSymbol getSimpleNameSymbol;
   /**
    * Class names as strings, in pairs. The plain one is queued through addToComponents and later
    * handed to Invoke.make in $define, and the Repl one goes to addComponentWithinRepl. Each pair
    * holds the same text in two separate FString objects.
    */
   static final FString sharingType;
   static final FString sharingTypeRepl;
   static final FString taifunClipboardType;
   static final FString taifunClipboardTypeRepl;
   static final SimpleSymbol buttonLongClickSymbol;
   static final SimpleSymbol dynamicButton1ButtonLongClickSymbol;
   static final SimpleSymbol textTypeSymbol;
   /**
    * Each PairWithPosition list gives one coercion type per argument of a component call, in
    * argument order. shareMessageArgTypes and shareGetTextArgTypes serve the long-click handler,
    * and copyArgTypes and getTextArgTypes serve the click handler.
    */
   static final PairWithPosition shareMessageArgTypes;
   static final SimpleSymbol numberTypeSymbol;
   static final PairWithPosition shareGetTextArgTypes;
   static final SimpleSymbol shareMessageSymbol;
   static final SimpleSymbol sharing1Symbol;
   static final SimpleSymbol buttonClickSymbol;
   static final SimpleSymbol dynamicButton1ButtonClickSymbol;
   static final PairWithPosition copyArgTypes;
   static final PairWithPosition getTextArgTypes;
   static final SimpleSymbol idVariableSymbol;
   static final SimpleSymbol getTextSymbol;
   static final SimpleSymbol copySymbol;
   static final SimpleSymbol taifunClipboard1Symbol;
   static final FString dynamicButtonType;
   static final FString dynamicButtonTypeRepl;
   static final FString labelType;
   static final SimpleSymbol textPropertySymbol;
   static final SimpleSymbol marqueeSymbol;
   /**
    * labelFontSize (18) becomes Label1's FontSize. fillParentLength is passed as both Width and
    * Height of the scroll arrangement, and the other IntNum constants are handed unchanged to
    * setAndCoerceProperty$Ex with the number type.
    */
   static final IntNum labelFontSize;
   static final SimpleSymbol fontSizeSymbol;
   static final SimpleSymbol fontBoldSymbol;
   static final SimpleSymbol label1Symbol;
   static final FString labelTypeRepl;
   static final FString horizontalArrangementType;
   static final SimpleSymbol isCardSymbol;
   static final IntNum horizontalArrangementColor;
   static final SimpleSymbol horizontalArrangement1Symbol;
   static final FString horizontalArrangementTypeRepl;
   static final FString verticalScrollArrangementType;
   static final SimpleSymbol widthSymbol;
   static final IntNum fillParentLength;
   static final SimpleSymbol heightSymbol;
   static final IntNum verticalScrollArrangementColor;
   static final SimpleSymbol backgroundColorSymbol;
   static final IntNum alignHorizontalValue;
   static final SimpleSymbol alignHorizontalSymbol;
   static final FString verticalScrollArrangementTypeRepl;
   static final SimpleSymbol initializeSymbol;
   static final SimpleSymbol lineInitializeSymbol;
   static final PairWithPosition listLengthArgTypes;
   /**
    * oneValue serves as both the start and the step of the loop in line$Initialize, and YAIL lists
    * index from 1, so the first loop number addresses the first list item.
    */
   static final IntNum oneValue;
   static final PairWithPosition setBackgroundColorArgTypes;
   static final PairWithPosition makeColorArgTypes;
   static final PairWithPosition makeColorListArgTypes;
   /**
    * colorRed, colorGreen and colorBlue are packed in that order into a three-item list that
    * make-color turns into the background colour of every created button.
    */
   static final IntNum colorBlue;
   static final IntNum colorGreen;
   static final IntNum colorRed;
   static final SimpleSymbol setBackgroundColorSymbol;
   static final PairWithPosition setTextArgTypes;
   static final PairWithPosition selectListItemArgTypes;
   static final SimpleSymbol setTextSymbol;
   static final PairWithPosition createButtonArgTypes;
   static final SimpleSymbol verticalScrollArrangement1Symbol;
   static final SimpleSymbol numberVariableSymbol;
   static final SimpleSymbol createButtonSymbol;
   static final SimpleSymbol dynamicButton1Symbol;
   static final SimpleSymbol booleanTypeSymbol;
   static final SimpleSymbol titleVisibleSymbol;
   static final SimpleSymbol titleSymbol;
   static final SimpleSymbol receiveSharedTextSymbol;
   static final IntNum primaryColorValue;
   static final SimpleSymbol primaryColorSymbol;
   static final SimpleSymbol appNameSymbol;
   static final SimpleSymbol appIdSymbol;
   /**
    * Both lists hold thirty-five any entries, one per item of the global list g$list_2, matching
    * the thirty-five strings passed to make-yail-list. buildList2Value uses the first and the REPL
    * branch of run(CallContext) the second.
    */
   static final PairWithPosition list2ItemTypes;
   static final PairWithPosition list2ItemTypesRepl;
   static final SimpleSymbol globalList2Symbol;
   static final SimpleSymbol theNullValueSymbol;
   static final SimpleSymbol getMessageSymbol;
   static final SimpleSymbol lineSymbol;
   /**
    * Instance state written by run(CallContext): the debug flag, one field per component (null
    * until $define fills it by name through SlotSet), four queues built by prepending, and two
    * environments.
    */
   public Boolean $Stdebug$Mnform$St;
   public MakeroidDynamicButton Dynamic_Button1;
   public HorizontalArrangement Horizontal_Arrangement1;
   public Label Label1;
   public Sharing Sharing1;
   public TaifunClipboard TaifunClipboard1;
   public VerticalScrollArrangement Vertical_Scroll_Arrangement1;
   /**
    * The four LList queues start as LList.Empty in run(CallContext) and grow at the front, so
    * their first element is the most recently declared entry. $define reverses three of them to
    * restore declaration order and walks the events queue as it stands.
    */
   public LList components$Mnto$Mncreate;
   public LList events$Mnto$Mnregister;
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * form$Mnenvironment maps component and handler symbols to objects and is named after the form
    * symbol. global$Mnvar$Mnenvironment holds global variable values under the name
    * line-global-vars.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   public Environment global$Mnvar$Mnenvironment;
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Each ModuleMethod wraps one procedure of this form so the Scheme runtime can call it. All are
    * created in the constructor with the shared frame, a distinct index and a name.
    */
   public final ModuleMethod get$Mnsimple$Mnname;
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod dispatchGenericEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   public final ModuleMethod line$Initialize;
   public final ModuleMethod Dynamic_Button1$ButtonClick;
   public final ModuleMethod Dynamic_Button1$ButtonLongClick;

   static {
      // Each symbol is created and passed through readResolve, which swaps it for the interned
      // symbol of the same name. The runtime can then match these constants by identity against
      // symbols it builds from strings, as dispatchEvent does with string->symbol. Any failure in
      // this block leaves through rethrow unchanged.
      try {
         anyTypeSymbol = (SimpleSymbol)(new SimpleSymbol("any")).readResolve();
         listTypeSymbol = (SimpleSymbol)(new SimpleSymbol("list")).readResolve();
         lookupHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         dispatchGenericEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent")).readResolve();
         dispatchEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         sendErrorSymbol = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         addToFormDoAfterCreationSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         addToGlobalVarsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         addToComponentsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         addToEventsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         addToGlobalVarEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         isBoundInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         lookupInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         addToFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         androidLogFormSymbol = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         getSimpleNameSymbol = (SimpleSymbol)(new SimpleSymbol("get-simple-name")).readResolve();
         sharingType = new FString("com.google.appinventor.components.runtime.Sharing");
         sharingTypeRepl = new FString("com.google.appinventor.components.runtime.Sharing");
         taifunClipboardType = new FString("com.puravidaapps.TaifunClipboard");
         taifunClipboardTypeRepl = new FString("com.puravidaapps.TaifunClipboard");
         buttonLongClickSymbol = (SimpleSymbol)(new SimpleSymbol("ButtonLongClick")).readResolve();
         dynamicButton1ButtonLongClickSymbol = (SimpleSymbol)(new SimpleSymbol("Dynamic_Button1$ButtonLongClick")).readResolve();
         textTypeSymbol = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         // A one-element type list. The extra arguments to PairWithPosition.make record a source
         // name and position for error reports and do not change the type carried.
         shareMessageArgTypes = PairWithPosition.make(textTypeSymbol, LList.Empty,
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail",
               262319);
         numberTypeSymbol = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         shareGetTextArgTypes = PairWithPosition.make(numberTypeSymbol, LList.Empty,
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail",
               262307);
         shareMessageSymbol = (SimpleSymbol)(new SimpleSymbol("ShareMessage")).readResolve();
         sharing1Symbol = (SimpleSymbol)(new SimpleSymbol("Sharing1")).readResolve();
         buttonClickSymbol = (SimpleSymbol)(new SimpleSymbol("ButtonClick")).readResolve();
         dynamicButton1ButtonClickSymbol = (SimpleSymbol)(new SimpleSymbol("Dynamic_Button1$ButtonClick")).readResolve();
         copyArgTypes = PairWithPosition.make(textTypeSymbol, LList.Empty,
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail",
               254127);
         getTextArgTypes = PairWithPosition.make(numberTypeSymbol, LList.Empty,
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail",
               254115);
         idVariableSymbol = (SimpleSymbol)(new SimpleSymbol("$id")).readResolve();
         getTextSymbol = (SimpleSymbol)(new SimpleSymbol("GetText")).readResolve();
         copySymbol = (SimpleSymbol)(new SimpleSymbol("Copy")).readResolve();
         taifunClipboard1Symbol = (SimpleSymbol)(new SimpleSymbol("TaifunClipboard1")).readResolve();
         dynamicButtonType = new FString("com.google.appinventor.components.runtime.MakeroidDynamicButton");
         dynamicButtonTypeRepl = new FString("com.google.appinventor.components.runtime.MakeroidDynamicButton");
         labelType = new FString("com.google.appinventor.components.runtime.Label");
         textPropertySymbol = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         marqueeSymbol = (SimpleSymbol)(new SimpleSymbol("Marquee")).readResolve();
         labelFontSize = IntNum.make(18);
         fontSizeSymbol = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
         fontBoldSymbol = (SimpleSymbol)(new SimpleSymbol("FontBold")).readResolve();
         label1Symbol = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
         labelTypeRepl = new FString("com.google.appinventor.components.runtime.Label");
         horizontalArrangementType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         isCardSymbol = (SimpleSymbol)(new SimpleSymbol("isCard")).readResolve();
         // ARGB colours are stored as unsigned two-word numbers
         // Word 1 is 0 to keep the value positive. With word 0 = -1 the number is 4294967295, not
         // -1.
         horizontalArrangementColor = IntNum.make(new int[]{-7208950, 0});
         horizontalArrangement1Symbol = (SimpleSymbol)(new SimpleSymbol("Horizontal_Arrangement1")).readResolve();
         horizontalArrangementTypeRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         verticalScrollArrangementType = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
         widthSymbol = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         fillParentLength = IntNum.make(-2);
         heightSymbol = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         verticalScrollArrangementColor = IntNum.make(new int[]{-1857449, 0});
         backgroundColorSymbol = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
         alignHorizontalValue = IntNum.make(3);
         alignHorizontalSymbol = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
         verticalScrollArrangementTypeRepl = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
         initializeSymbol = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
         lineInitializeSymbol = (SimpleSymbol)(new SimpleSymbol("line$Initialize")).readResolve();
         // Type list for the length-of-list primitive, whose result becomes the upper bound of the
         // loop in line$Initialize.
         listLengthArgTypes = PairWithPosition.make(listTypeSymbol, LList.Empty,
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail",
               82748);
         oneValue = IntNum.make(1);
         // Nested make calls build a two-element list whose inner call is the tail. The outer
         // number is therefore the first argument type (the button number) and the inner number
         // the second (the colour).
         setBackgroundColorArgTypes = PairWithPosition.make(numberTypeSymbol,
               PairWithPosition.make(numberTypeSymbol, LList.Empty,
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail",
               82656),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail",
               82648);
         makeColorArgTypes = PairWithPosition.make(listTypeSymbol, LList.Empty,
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail",
               82625);
         makeColorListArgTypes = PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol, LList.Empty,
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail",
               82602),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail",
               82598),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail",
               82593);
         colorBlue = IntNum.make(138);
         colorGreen = IntNum.make(35);
         colorRed = IntNum.make(247);
         setBackgroundColorSymbol = (SimpleSymbol)(new SimpleSymbol("SetBackgroundColor")).readResolve();
         // setTextArgTypes is (number, text), matching the button number and the list item in
         // initializeLoopBody. selectListItemArgTypes is (list, number) for the list-get-item
         // primitive.
         setTextArgTypes = PairWithPosition.make(numberTypeSymbol,
               PairWithPosition.make(textTypeSymbol, LList.Empty,
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail",
               82360),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail",
               82352);
         selectListItemArgTypes = PairWithPosition.make(listTypeSymbol,
               PairWithPosition.make(numberTypeSymbol, LList.Empty,
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail",
               82322),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail",
               82316);
         setTextSymbol = (SimpleSymbol)(new SimpleSymbol("SetText")).readResolve();
         // CreateButton takes a number and a component: the button number and the container the
         // new button goes into, here Vertical_Scroll_Arrangement1.
         createButtonArgTypes = PairWithPosition.make(numberTypeSymbol,
               PairWithPosition.make((SimpleSymbol)(new SimpleSymbol("component")).readResolve(), LList.Empty,
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail",
               82106),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail",
               82098);
         verticalScrollArrangement1Symbol = (SimpleSymbol)(new SimpleSymbol("Vertical_Scroll_Arrangement1")).readResolve();
         numberVariableSymbol = (SimpleSymbol)(new SimpleSymbol("$number")).readResolve();
         createButtonSymbol = (SimpleSymbol)(new SimpleSymbol("CreateButton")).readResolve();
         dynamicButton1Symbol = (SimpleSymbol)(new SimpleSymbol("Dynamic_Button1")).readResolve();
         booleanTypeSymbol = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         titleVisibleSymbol = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
         titleSymbol = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         receiveSharedTextSymbol = (SimpleSymbol)(new SimpleSymbol("ReceiveSharedText")).readResolve();
         // Same two-word unsigned form as the arrangement colours, passed to the form's
         // PrimaryColor with the number type.
         primaryColorValue = IntNum.make(new int[]{-769226, 0});
         primaryColorSymbol = (SimpleSymbol)(new SimpleSymbol("PrimaryColor")).readResolve();
         appNameSymbol = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         appIdSymbol = (SimpleSymbol)(new SimpleSymbol("AppId")).readResolve();
         // Thirty-five nested make calls build the type list from the innermost, last element
         // outwards, so the head pair is the outermost call.
         list2ItemTypes = PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol, LList.Empty,
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38120),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38116),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38112),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38108),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38104),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38100),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38096),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38092),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38088),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38084),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38080),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38076),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38072),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38068),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38064),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38060),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38056),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38052),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38048),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38044),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38040),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38036),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38032),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38028),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38024),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38020),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38016),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38012),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38008),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38004),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38000),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 37996),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 37992),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 37988),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 37983);
         list2ItemTypesRepl = PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol,
               PairWithPosition.make(anyTypeSymbol, LList.Empty,
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38120),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38116),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38112),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38108),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38104),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38100),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38096),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38092),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38088),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38084),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38080),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38076),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38072),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38068),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38064),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38060),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38056),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38052),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38048),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38044),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38040),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38036),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38032),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38028),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38024),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38020),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38016),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38012),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38008),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38004),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 38000),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 37996),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 37992),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 37988),
               "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/sampleuser/whats_t/line.yail", 37983);
         // g$list_2 names the global list. *the-null-value* is the global that $define defines
         // through nullValueThunk, and getMessage is the member processException calls on
         // exceptions.
         globalList2Symbol = (SimpleSymbol)(new SimpleSymbol("g$list_2")).readResolve();
         theNullValueSymbol = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         getMessageSymbol = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         lineSymbol = (SimpleSymbol)(new SimpleSymbol("line")).readResolve();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Declaration phase. It resets the environments and queues, then checks for each declaration
    * whether the runtime is a REPL session. If it is, the declaration is applied at once and its
    * result written to the context's consumer; otherwise it is queued for $define. Declarations
    * come in a fixed order: global list, form properties, the Initialize handler, then components
    * parent-first with the button handlers after Dynamic_Button1.
    */
   public final void run(CallContext context) {
      Consumer result = context.consumer;
      runtime.$instance.run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // Example: the form symbol line yields an environment named line, and the appended string on
      // the next line gives line-global-vars for the global variable environment.
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(lineSymbol));
      FString globalVarsName = strings.stringAppend(new Object[]{misc.symbol$To$String(lineSymbol), "-global-vars"});
      this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      line = null;
      this.form$Mnname$Mnsymbol = lineSymbol;
      // Resetting the queues here means a repeated run starts from empty lists instead of adding a
      // second copy of every declaration.
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtime.$instance.run();
      // REPL branch: it builds the thirty-five-item list and binds it in the current form
      // environment immediately. The other branch queues listThunk instead, and $define later
      // calls it to compute the value.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Pair list2Items;
         LList.chain1(LList.chain1(LList.chain4(LList.chain4(LList.chain4(LList.chain4(LList.chain4(LList.chain4(LList.chain4(LList.chain4(list2Items = LList.list1("*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*"),
               "**\u2606**:;;;;;:**\u2606**:;;;;;:**\u2606**:;;;;;:**\u2606**:;;;;;:**\u2606**:;;;;;:**\u2606**:;;;;;:**\u2606**",
               "*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*",
               "\uff61+\uff9f\u2606\uff9f+\uff61\u2605\uff61+\uff9f\u2606\uff9f+\uff61\u2605\uff61+\uff9f\u2606\uff9f+\uff61\u2605\uff61+\uff9f\u2606\uff9f+\uff61",
               "*:\u2013\u2606\u2013:*:\u2013\u2606\u2013:*:\u2013\u2606\u2013:*:\u2013\u2606\u2013:*:\u2013\u2606\u2013:*:\u2013\u2606\u2013:*"),
               "\u2605\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2605",
               "\u266a:;;;:\u266a:;;;:\u266a:;;;:\u266a:;;;:\u266a:;;;:\u266a:;;;:\u266a:;;;:\u266a:;;;:\u266a:;;;:\u266a:;;;:",
               "\u2606.\uff61.:*\uff65\uff9f\u2606.\uff61.:*\uff65\uff9f\u2606.\uff61.:*\uff65\uff9f\u2606.\uff61.:*\uff65\uff9f\u2606.\uff61.:*\uff65\uff9f\u2606.\uff61.:*\uff65\uff9f\u2606.\uff61.:*\uff65\uff9f\u2606",
               "\u2606*\uff9f \u309c\uff9f*\u2606*\uff9f \u309c\uff9f*\u2606*\uff9f \u309c\uff9f*\u2606*\uff9f \u309c\uff9f*\u2606*\uff9f \u309c\uff9f*\u2606"),
               "\u2606;+;\uff61\uff65\uff9f\uff65\uff61;+;\u2606;+;\uff61\uff65\uff9f\uff65\uff61;+;\u2606;+;\uff61\uff65\uff9f\uff65\uff61;+;\u2606;+;\uff61\uff65\uff9f\uff65\uff61;+;\u2606",
               "*\u2026..*\u2026..*\u2026..*\u2026..*\u2026..*\u2026..*\u2026..*\u2026..*\u2026..*\u2026.",
               "\u2606:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::\u2606",
               "\uff61.\uff61:+* \uff9f \u309c\uff9f *+:\uff61.\uff61:+* \uff9f \u309c\uff9f *+:\uff61.\uff61.\uff61:+* \uff9f \u309c\uff9f *+:\uff61.\uff61:+* \uff9f \u309c\uff9f *"),
               "\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013",
               "\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606",
               "\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7",
               "*\u2605*\u2015\u2015\u2015\u2015*\u2605**\u2605*\u2015\u2015\u2015\u2015*\u2605**\u2605*\u2015\u2015\u2015\u2015*\u2605**\u2605*\u2015\u2015\u2015\u2015*\u2605*"),
               "\u2605*\u2605*\u2605*\u2605*\u2605*\u2605*\u2605*\u2605*\u2605",
               "\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606",
               "+:-:+:-:+:-:+:-:+:-:+:-:+:-:+:-:+:-:+:-:+:-:+:-:+:-:+:-+:-",
               "\u25cbO0o\u3002o\uff10O\u25cbO0o\u3002o\uff10O\u25cbO0o\u3002o\uff10O\u25cbO0o\u3002o\uff10O\u25cbO0o\u3002o\uff10O\u25cbO0o\u3002o\uff10O\u25cb"),
               "\u2665\uff61\uff65\uff9f\u2661\uff9f\uff65\uff61\u2665\uff61\uff65\uff9f\u2661\uff9f\uff65\uff61\u2665\uff61\uff65\uff9f\u2661\uff9f\uff65\uff61\u2665\uff61\uff65\uff9f\u2661\uff9f\u30fb\u3002\u309c\u2665\uff61\uff9f\u2661\uff9f\uff65\uff61\u2665\uff61\uff65\uff9f\u2661\uff9f\uff65\uff61\u2665\uff61",
               "\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665",
               "\u25c7\u2312\u2665\u2312\u2661\u2312\u2665\u2312\u2661\u2312\u2665\u2312\u2661\u2312\u25c7",
               "\uff3f\uff3f\uff3f\uff3f\uff3f\uff3f\uff61o*\u2605*o\uff61\uff3f\uff3f\uff3f\uff3f\uff3f"),
               "\u2661o\uff61.\uff61o\u2661o\uff61.\uff61o\u2661o\uff61.\uff61o\u2661o\uff61.\uff61o\u2661o\uff61.\uff61o\u2661o\uff61.\uff61o\u2661o\uff61.\uff61o\u2661",
               "*\u30fb\u3002\u2605\u2312\uff0e\u3002\u30fb*\u2312\u2606*\u30fb\uff0c\u3002\u2605\u30fb*\u2312\u2606*\u30fb\uff61",
               "\uff61+\u309c\u2661\u2665*:;;;:*\u2665\u2661*:;;;:*\u2661\u2665*:;;;:*\u2665\u2661*:;;;:*\u2661\u2665*:;;;:*\u2665\u2661*:;;;:*\u2661\u2665*:;;;:*\u2665\u2661\u309c+\uff61",
               "\u2606\u2235\u2606\u2235\u2606\u2235\u2606\u2235\u2606\u2235\u2606\u2235\u2235\u2606\u2235\u2606\u2235\u2606\u2235\u2606\u2235\u2606\u2235\u2606\u2235"),
               "\u25c7\u25c6\u2026\u25c6\u25c7\u2026\u25c7\u25c6\u2026\u25c6\u25c7\u2026\u25c7\u25c6\u2026\u25c6\u25c7\u2026\u25c7\u25c6",
               "\u25c6\u25c7*\u2500*\u25c7\u25c6*\u2500*\u25c6\u25c7*\u2500*\u25c7\u25c6*\u2500*\u25c6\u25c7*\u2500*\u25c7\u25c6*\u2500*\u25c7\u25c6",
               "\u2661:;;:\u2661\u2665:;;:\u2665\u2661:;;:\u2661\u2605:;;:\u2605\u2606:;;:\u2606\u2605:;;:\u2605",
               "\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6"),
               "*\u25c7*\u25c6*\u25c7*\u25c6*\u25c7*\u25c6*\u25c7*\u25c6*\u25c7*\u25c6*"),
               "\u043e\u041e\u3007\u30fb-\u30fb\u3007\u041e\u043e\u30fb-\u30fb\u043e\u041e\u3007\u30fb-\u30fb\u3007\u041e\u043e\u30fb-\u30fb\u043e\u041e\u3007\u30fb-\u30fb\u3007\u041e\u043e");
         // writeValues sends the binding's result to the context consumer, which run() has
         // replaced with a VoidConsumer, so nothing is printed when this runs through run().
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(globalList2Symbol,
               runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, list2Items, list2ItemTypesRepl, "make a list")), result);
      } else {
         this.addToGlobalVars(globalList2Symbol, listThunk);
      }
      // Form-level properties. On the queued path they are wrapped in a Promise, so
      // setFormProperties runs only when $define forces it, after the global variables have been
      // bound.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(lineSymbol, appIdSymbol, "YOUR_APP_ID", textTypeSymbol);
         runtime.setAndCoerceProperty$Ex(lineSymbol, appNameSymbol, "whatsapp_tool", textTypeSymbol);
         runtime.setAndCoerceProperty$Ex(lineSymbol, primaryColorSymbol, primaryColorValue, numberTypeSymbol);
         runtime.setAndCoerceProperty$Ex(lineSymbol, receiveSharedTextSymbol, "none", textTypeSymbol);
         runtime.setAndCoerceProperty$Ex(lineSymbol, titleSymbol, "line", textTypeSymbol);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(lineSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol), result);
      } else {
         this.addToFormDoAfterCreation(new Promise(setPropertiesThunk));
      }
      // Binding and registration are separate steps. The handler method is stored under
      // line$Initialize, and the (line, Initialize) pair is what dispatchEvent later receives and
      // resolves back to that name.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(lineInitializeSymbol, this.line$Initialize);
      } else {
         this.addToFormEnvironment(lineInitializeSymbol, this.line$Initialize);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In the REPL the event is registered at once with the runtime's current form object,
         // cast to HandlesEventDispatching, rather than with this instance.
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "line",
               "Initialize");
      } else {
         this.addToEvents(lineSymbol, initializeSymbol);
      }
      // Components are declared parent-first: Vertical_Scroll_Arrangement1 inside the form,
      // Horizontal_Arrangement1 inside it, and Label1 inside that. $define creates them in this
      // same order after reversing the queue, so each container is already in the form environment
      // when its child looks it up. The field is cleared first, so it stays null until creation.
      this.Vertical_Scroll_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(lineSymbol, verticalScrollArrangementTypeRepl, verticalScrollArrangement1Symbol, verticalArrangementReplThunk), result);
      } else {
         this.addToComponents(lineSymbol, verticalScrollArrangementType, verticalScrollArrangement1Symbol, verticalArrangementThunk);
      }
      this.Horizontal_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Symbol, horizontalArrangementTypeRepl, horizontalArrangement1Symbol, horizontalArrangementReplThunk), result);
      } else {
         this.addToComponents(verticalScrollArrangement1Symbol, horizontalArrangementType, horizontalArrangement1Symbol, horizontalArrangementThunk);
      }
      this.Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, labelTypeRepl, label1Symbol, label1ReplThunk), result);
      } else {
         this.addToComponents(horizontalArrangement1Symbol, labelType, label1Symbol, label1Thunk);
      }
      // Dynamic_Button1 is declared with FALSE in place of a property thunk, so $define skips it
      // in the property pass. Its buttons are made later by the CreateButton calls in
      // initializeLoopBody.
      this.Dynamic_Button1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(lineSymbol, dynamicButtonTypeRepl, dynamicButton1Symbol, Boolean.FALSE), result);
      } else {
         this.addToComponents(lineSymbol, dynamicButtonType, dynamicButton1Symbol, Boolean.FALSE);
      }
      // Both button handlers follow the same two steps as Initialize: bind the method under its
      // full name, then register the (component, event) pair.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(dynamicButton1ButtonClickSymbol, this.Dynamic_Button1$ButtonClick);
      } else {
         this.addToFormEnvironment(dynamicButton1ButtonClickSymbol, this.Dynamic_Button1$ButtonClick);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St,
               "Dynamic_Button1", "ButtonClick");
      } else {
         this.addToEvents(dynamicButton1Symbol, buttonClickSymbol);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(dynamicButton1ButtonLongClickSymbol, this.Dynamic_Button1$ButtonLongClick);
      } else {
         this.addToFormEnvironment(dynamicButton1ButtonLongClickSymbol, this.Dynamic_Button1$ButtonLongClick);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St,
               "Dynamic_Button1", "ButtonLongClick");
      } else {
         this.addToEvents(dynamicButton1Symbol, buttonLongClickSymbol);
      }
      // TaifunClipboard1 and Sharing1 are placed directly in the form with no property thunk. In
      // the code shown, only the click and long-click handlers use them.
      this.TaifunClipboard1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(lineSymbol, taifunClipboardTypeRepl, taifunClipboard1Symbol, Boolean.FALSE), result);
      } else {
         this.addToComponents(lineSymbol, taifunClipboardType, taifunClipboard1Symbol, Boolean.FALSE);
      }
      this.Sharing1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(lineSymbol, sharingTypeRepl, sharing1Symbol, Boolean.FALSE), result);
      } else {
         this.addToComponents(lineSymbol, sharingType, sharing1Symbol, Boolean.FALSE);
      }
      // Called last, once every declaration has been either applied or queued.
      runtime.initRuntime();
   }

   /**
    * Body of listThunk on the queued path. It builds the same thirty-five-string list as the REPL
    * branch of run(CallContext) and returns it as a YAIL list through make-yail-list, with
    * list2ItemTypes giving one any type per item. $define stores the result under g$list_2.
    */
   static Object buildList2Value() {
      Pair list2Items;
      // list1 creates the first pair and each chain call links further items behind the given
      // pair. chain4 adds four items and chain1 one, each returning the new last pair. list2Items
      // therefore stays the head of the whole list.
      LList.chain1(LList.chain1(LList.chain4(LList.chain4(LList.chain4(LList.chain4(LList.chain4(LList.chain4(LList.chain4(LList.chain4(list2Items = LList.list1("*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*"),
            "**\u2606**:;;;;;:**\u2606**:;;;;;:**\u2606**:;;;;;:**\u2606**:;;;;;:**\u2606**:;;;;;:**\u2606**:;;;;;:**\u2606**",
            "*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*\u2015\u2015*\u2606*",
            "\uff61+\uff9f\u2606\uff9f+\uff61\u2605\uff61+\uff9f\u2606\uff9f+\uff61\u2605\uff61+\uff9f\u2606\uff9f+\uff61\u2605\uff61+\uff9f\u2606\uff9f+\uff61",
            "*:\u2013\u2606\u2013:*:\u2013\u2606\u2013:*:\u2013\u2606\u2013:*:\u2013\u2606\u2013:*:\u2013\u2606\u2013:*:\u2013\u2606\u2013:*"),
            "\u2605\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2605",
            "\u266a:;;;:\u266a:;;;:\u266a:;;;:\u266a:;;;:\u266a:;;;:\u266a:;;;:\u266a:;;;:\u266a:;;;:\u266a:;;;:\u266a:;;;:",
            "\u2606.\uff61.:*\uff65\uff9f\u2606.\uff61.:*\uff65\uff9f\u2606.\uff61.:*\uff65\uff9f\u2606.\uff61.:*\uff65\uff9f\u2606.\uff61.:*\uff65\uff9f\u2606.\uff61.:*\uff65\uff9f\u2606.\uff61.:*\uff65\uff9f\u2606",
            "\u2606*\uff9f \u309c\uff9f*\u2606*\uff9f \u309c\uff9f*\u2606*\uff9f \u309c\uff9f*\u2606*\uff9f \u309c\uff9f*\u2606*\uff9f \u309c\uff9f*\u2606"),
            "\u2606;+;\uff61\uff65\uff9f\uff65\uff61;+;\u2606;+;\uff61\uff65\uff9f\uff65\uff61;+;\u2606;+;\uff61\uff65\uff9f\uff65\uff61;+;\u2606;+;\uff61\uff65\uff9f\uff65\uff61;+;\u2606",
            "*\u2026..*\u2026..*\u2026..*\u2026..*\u2026..*\u2026..*\u2026..*\u2026..*\u2026..*\u2026.",
            "\u2606:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::\u2606",
            "\uff61.\uff61:+* \uff9f \u309c\uff9f *+:\uff61.\uff61:+* \uff9f \u309c\uff9f *+:\uff61.\uff61.\uff61:+* \uff9f \u309c\uff9f *+:\uff61.\uff61:+* \uff9f \u309c\uff9f *"),
            "\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013",
            "\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606\u2026\u2606",
            "\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7",
            "*\u2605*\u2015\u2015\u2015\u2015*\u2605**\u2605*\u2015\u2015\u2015\u2015*\u2605**\u2605*\u2015\u2015\u2015\u2015*\u2605**\u2605*\u2015\u2015\u2015\u2015*\u2605*"),
            "\u2605*\u2605*\u2605*\u2605*\u2605*\u2605*\u2605*\u2605*\u2605",
            "\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606\uff9f+.\u2606",
            "+:-:+:-:+:-:+:-:+:-:+:-:+:-:+:-:+:-:+:-:+:-:+:-:+:-:+:-+:-",
            "\u25cbO0o\u3002o\uff10O\u25cbO0o\u3002o\uff10O\u25cbO0o\u3002o\uff10O\u25cbO0o\u3002o\uff10O\u25cbO0o\u3002o\uff10O\u25cbO0o\u3002o\uff10O\u25cb"),
            "\u2665\uff61\uff65\uff9f\u2661\uff9f\uff65\uff61\u2665\uff61\uff65\uff9f\u2661\uff9f\uff65\uff61\u2665\uff61\uff65\uff9f\u2661\uff9f\uff65\uff61\u2665\uff61\uff65\uff9f\u2661\uff9f\u30fb\u3002\u309c\u2665\uff61\uff9f\u2661\uff9f\uff65\uff61\u2665\uff61\uff65\uff9f\u2661\uff9f\uff65\uff61\u2665\uff61",
            "\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665\u2661\u2665",
            "\u25c7\u2312\u2665\u2312\u2661\u2312\u2665\u2312\u2661\u2312\u2665\u2312\u2661\u2312\u25c7",
            "\uff3f\uff3f\uff3f\uff3f\uff3f\uff3f\uff61o*\u2605*o\uff61\uff3f\uff3f\uff3f\uff3f\uff3f"),
            "\u2661o\uff61.\uff61o\u2661o\uff61.\uff61o\u2661o\uff61.\uff61o\u2661o\uff61.\uff61o\u2661o\uff61.\uff61o\u2661o\uff61.\uff61o\u2661o\uff61.\uff61o\u2661",
            "*\u30fb\u3002\u2605\u2312\uff0e\u3002\u30fb*\u2312\u2606*\u30fb\uff0c\u3002\u2605\u30fb*\u2312\u2606*\u30fb\uff61",
            "\uff61+\u309c\u2661\u2665*:;;;:*\u2665\u2661*:;;;:*\u2661\u2665*:;;;:*\u2665\u2661*:;;;:*\u2661\u2665*:;;;:*\u2665\u2661*:;;;:*\u2661\u2665*:;;;:*\u2665\u2661\u309c+\uff61",
            "\u2606\u2235\u2606\u2235\u2606\u2235\u2606\u2235\u2606\u2235\u2606\u2235\u2235\u2606\u2235\u2606\u2235\u2606\u2235\u2606\u2235\u2606\u2235\u2606\u2235"),
            "\u25c7\u25c6\u2026\u25c6\u25c7\u2026\u25c7\u25c6\u2026\u25c6\u25c7\u2026\u25c7\u25c6\u2026\u25c6\u25c7\u2026\u25c7\u25c6",
            "\u25c6\u25c7*\u2500*\u25c7\u25c6*\u2500*\u25c6\u25c7*\u2500*\u25c7\u25c6*\u2500*\u25c6\u25c7*\u2500*\u25c7\u25c6*\u2500*\u25c7\u25c6",
            "\u2661:;;:\u2661\u2665:;;:\u2665\u2661:;;:\u2661\u2605:;;:\u2605\u2606:;;:\u2606\u2605:;;:\u2605",
            "\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6\u2022\u25e6"),
            "*\u25c7*\u25c6*\u25c7*\u25c6*\u25c7*\u25c6*\u25c7*\u25c6*\u25c7*\u25c6*"),
            "\u043e\u041e\u3007\u30fb-\u30fb\u3007\u041e\u043e\u30fb-\u30fb\u043e\u041e\u3007\u30fb-\u30fb\u3007\u041e\u043e\u30fb-\u30fb\u043e\u041e\u3007\u30fb-\u30fb\u3007\u041e\u043e");
      return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, list2Items, list2ItemTypes, "make a list");
   }

   /**
    * Body of setPropertiesThunk. It sets six form properties in order through
    * setAndCoerceProperty$Ex, coercing each value to the given type, and returns the result of the
    * last call, TitleVisible.
    */
   static Object setFormProperties() {
      runtime.setAndCoerceProperty$Ex(lineSymbol, appIdSymbol, "YOUR_APP_ID", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(lineSymbol, appNameSymbol, "whatsapp_tool", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(lineSymbol, primaryColorSymbol, primaryColorValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(lineSymbol, receiveSharedTextSymbol, "none", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(lineSymbol, titleSymbol, "line", textTypeSymbol);
      return runtime.setAndCoerceProperty$Ex(lineSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol);
   }

   /**
    * Handler for the form's Initialize event. It runs loopBodyThunk once for each number from 1 to
    * the length of g$list_2 with step 1, which for the thirty-five strings is 1 through 35.
    * setThisForm is called first so that runtime lookups resolve against this form. The lookup
    * passes *the-null-value* as its default, so an unbound g$list_2 reaches the length primitive
    * as that value rather than failing in the lookup.
    */
   public Object line$Initialize() {
      runtime.setThisForm();
      return runtime.yailForRange(loopBodyThunk, oneValue,
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
            LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(globalList2Symbol, runtime.$Stthe$Mnnull$Mnvalue$St)),
            listLengthArgTypes, "length of list"), oneValue);
   }

   /**
    * Loop body, where number is both the button's identifier and the list index. For number 4 it
    * creates button 4 inside Vertical_Scroll_Arrangement1, sets its text to item 4 of g$list_2,
    * and gives it the colour made from 247, 35 and 138. All three calls go through Dynamic_Button1
    * and name the button by that number.
    */
   static Object initializeLoopBody(Object number) {
      Object createIndex;
      // a Package value marks number as unbound
      if (number instanceof Package) {
         createIndex = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
               runtime.getDisplayRepresentation(numberVariableSymbol), " is not bound in the current context"}), "Unbound Variable");
      } else {
         createIndex = number;
      }
      // CreateButton runs before the two calls below that address the same number, so the button
      // they change already exists.
      runtime.callComponentMethod(dynamicButton1Symbol, createButtonSymbol, LList.list2(createIndex, runtime.lookupInCurrentFormEnvironment(verticalScrollArrangement1Symbol)),
            createButtonArgTypes);
      Object setTextIndex;
      if (number instanceof Package) {
         setTextIndex = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
               runtime.getDisplayRepresentation(numberVariableSymbol), " is not bound in the current context"}), "Unbound Variable");
      } else {
         setTextIndex = number;
      }
      // The list is fetched afresh on each iteration rather than passed in from line$Initialize.
      // Its item at index number is what SetText receives.
      Object list2Value = runtime.lookupGlobalVarInCurrentFormEnvironment(globalList2Symbol, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object itemIndex;
      if (number instanceof Package) {
         itemIndex = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
               runtime.getDisplayRepresentation(numberVariableSymbol), " is not bound in the current context"}), "Unbound Variable");
      } else {
         itemIndex = number;
      }
      runtime.callComponentMethod(dynamicButton1Symbol, setTextSymbol,
            LList.list2(setTextIndex, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list2Value, itemIndex), selectListItemArgTypes, "select list item")),
            setTextArgTypes);
      // Unlike the earlier checks, this one overwrites number itself.
      if (number instanceof Package) {
         number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
               runtime.getDisplayRepresentation(numberVariableSymbol), " is not bound in the current context"}), "Unbound Variable");
      }
      // make-color receives a single argument, a three-item list in red, green, blue order, and
      // its result becomes the second argument of SetBackgroundColor.
      return runtime.callComponentMethod(dynamicButton1Symbol, setBackgroundColorSymbol,
            LList.list2(number,
            runtime.callYailPrimitive(runtime.make$Mncolor,
            LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(colorRed, colorGreen, colorBlue),
            makeColorListArgTypes, "make a list")), makeColorArgTypes, "make-color")), setBackgroundColorArgTypes);
   }

   /**
    * Property thunk for Vertical_Scroll_Arrangement1 on the REPL path
    * (verticalArrangementReplThunk). It makes the same four settings as its twin below and returns
    * the result of the last one, Width.
    */
   static Object setVerticalArrangementPropertiesRepl() {
      runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, alignHorizontalSymbol, alignHorizontalValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, backgroundColorSymbol, verticalScrollArrangementColor, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, heightSymbol, fillParentLength, numberTypeSymbol);
      return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, widthSymbol, fillParentLength, numberTypeSymbol);
   }

   /**
    * Queued-path twin, run by $define through verticalArrangementThunk after the component has
    * been created and bound. Height and Width both use fillParentLength.
    */
   static Object setVerticalArrangementProperties() {
      runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, alignHorizontalSymbol, alignHorizontalValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, backgroundColorSymbol, verticalScrollArrangementColor, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, heightSymbol, fillParentLength, numberTypeSymbol);
      return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, widthSymbol, fillParentLength, numberTypeSymbol);
   }

   /**
    * Horizontal_Arrangement1 gets its background colour from the two-word constant and has isCard
    * set to true. The next method is the queued-path twin with the same two settings.
    */
   static Object setHorizontalArrangementPropertiesRepl() {
      runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, backgroundColorSymbol, horizontalArrangementColor, numberTypeSymbol);
      return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, isCardSymbol, Boolean.TRUE, booleanTypeSymbol);
   }

   static Object setHorizontalArrangementProperties() {
      runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, backgroundColorSymbol, horizontalArrangementColor, numberTypeSymbol);
      return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, isCardSymbol, Boolean.TRUE, booleanTypeSymbol);
   }

   /**
    * Label1 is made bold, size 18 and marquee-enabled, and shows the instruction text. The Repl
    * version and the queued version set the same four properties in the same order.
    */
   static Object setLabel1PropertiesRepl() {
      runtime.setAndCoerceProperty$Ex(label1Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, labelFontSize, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, marqueeSymbol, Boolean.TRUE, booleanTypeSymbol);
      return runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "Click text to copy and long click to share", textTypeSymbol);
   }

   static Object setLabel1Properties() {
      runtime.setAndCoerceProperty$Ex(label1Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, labelFontSize, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, marqueeSymbol, Boolean.TRUE, booleanTypeSymbol);
      return runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "Click text to copy and long click to share", textTypeSymbol);
   }

   /**
    * This is the click handler for the created buttons. It copies the clicked button's text to the
    * clipboard through TaifunClipboard1, and id is the number the button was created with in
    * initializeLoopBody.
    */
   public Object Dynamic_Button1$ButtonClick(Object id) {
      // The raw event argument passes through sanitizeComponentData, and the result then gets the
      // same unbound check that initializeLoopBody uses before it serves as the button number.
      Object componentId = runtime.sanitizeComponentData(id);
      runtime.setThisForm();
      if (componentId instanceof Package) {
         componentId = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
               runtime.getDisplayRepresentation(idVariableSymbol), " is not bound in the current context"}), "Unbound Variable");
      }
      // GetText reads the text of the button with that number, with getTextArgTypes coercing the
      // id to a number. Its result becomes the single text argument to Copy.
      return runtime.callComponentMethod(taifunClipboard1Symbol, copySymbol,
            LList.list1(runtime.callComponentMethod(dynamicButton1Symbol, getTextSymbol, LList.list1(componentId), getTextArgTypes)), copyArgTypes);
   }

   /**
    * Long-click twin of the click handler: the same sanitizing, unbound check and GetText lookup,
    * but the text goes to Sharing1's ShareMessage instead of the clipboard.
    */
   public Object Dynamic_Button1$ButtonLongClick(Object id) {
      Object componentId = runtime.sanitizeComponentData(id);
      runtime.setThisForm();
      if (componentId instanceof Package) {
         componentId = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
               runtime.getDisplayRepresentation(idVariableSymbol), " is not bound in the current context"}), "Unbound Variable");
      }
      return runtime.callComponentMethod(sharing1Symbol, shareMessageSymbol,
            LList.list1(runtime.callComponentMethod(dynamicButton1Symbol, getTextSymbol, LList.list1(componentId), shareGetTextArgTypes)), shareMessageArgTypes);
   }

   /**
    * dispatchGenericEvent uses this to build handler names, so a MakeroidDynamicButton contributes
    * the part MakeroidDynamicButton. A null component throws NullPointerException at getClass.
    */
   public String getSimpleName(Object component) {
      return component.getClass().getSimpleName();
   }

   /**
    * The body is empty, so a call has no effect beyond evaluating its argument; the environment
    * methods still format their message strings before calling it.
    */
   public void androidLogForm(Object message) {
   }

   /**
    * Binding a name that is already bound replaces its value. $define uses this to store
    * components and the form itself, and run(CallContext) uses it to store handler methods.
    */
   public void addToFormEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name,
            this.form$Mnenvironment, object}));
      this.form$Mnenvironment.put(name, object);
   }

   /**
    * Returns defaultValue when the environment has not been made yet or the name is unbound, so
    * callers can test for FALSE instead of catching an exception. Example: looking up a container
    * name before that container is created gives the default.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
   }

   /**
    * Precondition: run(CallContext) must already have created form$Mnenvironment, since this reads
    * it without a null test. dispatchEvent calls it first for every event.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.form$Mnenvironment.isBound(name);
   }

   /**
    * Stores a global variable's value. $define calls it with the result of each queued value
    * thunk, for example g$list_2 with the list from buildList2Value.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name,
            this.global$Mnvar$Mnenvironment, object}));
      this.global$Mnvar$Mnenvironment.put(name, object);
   }

   /**
    * Prepends a (component . event) pair, so the latest registration comes first. $define walks
    * this queue without reversing it, which registers ButtonLongClick, then ButtonClick, then
    * Initialize.
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
   }

   /**
    * Each entry is a four-item list (container, type, name, thunk), read back in $define with car,
    * cadr, caddr and cadddr. The thunk is FALSE when the component has no properties to set.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName,
            initThunk), this.components$Mnto$Mncreate);
   }

   /**
    * Entries are two-item lists (symbol, value thunk). $define reverses the queue and calls each
    * thunk, so values are computed in declaration order.
    */
   public void addToGlobalVars(Object var, Object valThunk) {
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Holds promises that $define forces after the global variables are bound. In run(CallContext)
    * the only one queued wraps setPropertiesThunk.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   /**
    * Forwards the error's string form, or null for a null error, to RetValManager.sendError.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Fetches and calls the exception's getMessage through Scheme's named-part access. It then
    * raises a RuntimeErrorAlert on this form with that message, the exception's own error type
    * when it is a YailRuntimeError or Runtime Error otherwise, and the fixed End Application
    * string. Anything thrown while doing this leaves through rethrow.
    */
   public void processException(Object ex) {
      try {
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
         RuntimeErrorAlert.alert(this,
               message == null ? null : message.toString(),
               ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error",
               "End Application");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      boolean handled;
      if (this.isBoundInFormEnvironment(registeredObject)) {
         // Identity comparison, not equality: the event's component must be the very object that
         // $define stored under that name.
         if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
            // The full event name must match the name the handler was bound under in
            // run(CallContext), such as Dynamic_Button1$ButtonClick. args become a Scheme list so
            // that Scheme.apply can spread them as the handler's arguments.
            Object handler = this.lookupHandler(registeredComponentName, eventName);
            try {
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (PermissionException exception) {
               exception.printStackTrace();
               // a failing PermissionNeeded handler of the form itself is reported as an error
               if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                  this.processException(exception);
               } else {
                  // Any other permission failure goes to PermissionDenied with the component, the
                  // event name and the permission the exception names, and the event counts as not
                  // handled.
                  this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
               }
               handled = false;
            } catch (Throwable exception) {
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
               handled = false;
            }
         } else {
            handled = false;
         }
      } else {
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
         handled = false;
      }
      return handled;
   }

   @Override
   public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
      SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$",
            this.getSimpleName(componentObject), "$", eventName}));
      Object handler = this.lookupInFormEnvironment(handlerSymbol);
      if (handler != Boolean.FALSE) {
         try {
            // The handler receives the component first, then notAlreadyHandled as a Scheme
            // boolean, then the event's own arguments.
            Scheme.apply.apply2(handler,
                  lists.cons(componentObject,
                  lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
         } catch (PermissionException exception) {
            // Failures are treated as in dispatchEvent, but this method returns nothing, so there
            // is no handled flag to clear.
            exception.printStackTrace();
            if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
               this.processException(exception);
            } else {
               this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
            }
         } catch (Throwable exception) {
            this.androidLogForm(exception.getMessage());
            exception.printStackTrace();
            this.processException(exception);
         }
      }
   }

   /**
    * Converts both names to strings, lets EventDispatcher.makeFullEventName join them, and looks
    * up the result with the one-argument form, so an unbound handler name yields FALSE.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName
            == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
   }

   @Override
   public void $define() {
      try {
         // Scheme is installed as the default language before run(), so the declaration code
         // evaluates under Scheme rules.
         Language.setDefaults(Scheme.getInstance());
         // A failure in the declaration phase is reported but does not stop the build. Whatever
         // was queued before the failure is still processed below.
         try {
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }
         line = this;
         // Binding the form itself under line lets components whose container is line, such as
         // Vertical_Scroll_Arrangement1 and Sharing1, find this object in the creation loop below.
         this.addToFormEnvironment(lineSymbol, this);
         Pair eventPair;
         // Walks the events queue as it stands. A tail that is not a pair raises WrongType instead
         // of a bare ClassCastException; the same guard recurs in each loop below.
         for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
            try {
               eventPair = (Pair)rest;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, rest);
            }
            Object eventInfo = eventPair.getCar();
            Object eventComponentName = lists.car.apply1(eventInfo);
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this,
                  eventComponentName == null ? null : eventComponentName.toString(),
                  eventName == null ? null : eventName.toString());
         }
         try {
            // Reversal restores declaration order, so Vertical_Scroll_Arrangement1 is created
            // before Horizontal_Arrangement1 and that before Label1. The same reversed list is
            // reused by the property pass and the Initialize pass.
            LList components = lists.reverse(this.components$Mnto$Mncreate);
            // This is queued after the components are reversed but before the global variables
            // are, so after reversal *the-null-value* is defined after g$list_2.
            this.addToGlobalVars(theNullValueSymbol, nullValueThunk);
            Pair componentPair;
            for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
               try {
                  componentPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = componentPair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol)containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }
               // The container is found by name in the form environment, so a child created before
               // its container would receive FALSE as its container.
               Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
               // Invoke.make constructs the component from its class name with the container as
               // constructor argument. SlotSet then stores it in the instance field of the same
               // name, for example the field Label1, and the environment binding makes it visible
               // to lookups and to dispatchEvent.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol)componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }
               this.addToFormEnvironment(componentSymbol, componentObject);
            }
            LList globalVarDescriptors = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
            Pair globalVarPair;
            for (Object rest = globalVarDescriptors; rest != LList.Empty; rest = globalVarPair.getCdr()) {
               try {
                  globalVarPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object varVal = globalVarPair.getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               Symbol varSymbol;
               try {
                  varSymbol = (Symbol)var;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
               }
               // The thunk is called with no arguments and its result becomes the variable's
               // value; for g$list_2 that is the list from buildList2Value. Because this runs
               // after every component exists, a value thunk may refer to components.
               this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
            }
            Pair afterCreationPair;
            // misc.force runs each promise's thunk, which here applies the form properties once
            // the globals are bound.
            for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = afterCreationPair.getCdr()) {
               try {
                  afterCreationPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               misc.force(afterCreationPair.getCar());
            }
            Pair initPair;
            // Property pass: entries whose thunk is FALSE, namely Dynamic_Button1,
            // TaifunClipboard1 and Sharing1, are skipped, and the others run their thunk, for
            // example verticalArrangementThunk.
            for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
               try {
                  initPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = initPair.getCar();
               lists.caddr.apply1(componentInfo);
               Object initThunk = lists.cadddr.apply1(componentInfo);
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }
            Pair initializePair;
            // Initialize pass: each component is read back from its field by name and handed to
            // callInitialize. This runs only after every component's properties are in place.
            for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
               try {
                  initializePair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = initializePair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }
            return;
         } catch (YailRuntimeError exception) {
            this.processException(exception);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Joins symbol names into one symbol. Each argument must be a Symbol; its name is pushed onto a
    * list, the list is reversed back, the names are string-appended, and the string is turned into
    * a symbol. Example: arguments a and b give the symbol ab. An argument that is not a symbol
    * raises WrongType.
    */
   public static SimpleSymbol symbolAppend(Object[] argsArray) {
      try {
         LList names = LList.Empty;
         Object rest = LList.makeList(argsArray, 0);
         while (rest != LList.Empty) {
            Pair pair;
            try {
               pair = (Pair)rest;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
               symbol = (Symbol)car;
            } catch (ClassCastException e) {
               throw new WrongType(e, "symbol->string", 1, car);
            }
            // Names are prepended here, which is why reverseInPlace is needed before the append to
            // keep argument order.
            names = Pair.make(misc.symbol$To$String(symbol), names);
         }
         Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
         CharSequence sequence;
         try {
            sequence = (CharSequence)appended;
         } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
         }
         return misc.string$To$Symbol(sequence);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Value thunk for *the-null-value*; $define binds that global to the null returned here.
    */
   static Object nullValue() {
      return null;
   }

   /**
    * Registers the module, creates the frame that backs every ModuleMethod, and creates the
    * methods. The last argument of each ModuleMethod encodes its argument counts as maximum times
    * 4096 plus minimum. So 4097 takes exactly one argument, 8194 exactly two and 16388 exactly
    * four, while 8193 takes one or two, matching lookupInFormEnvironment's optional default. 0
    * takes none.
    */
   public line() {
      ModuleInfo.register(this);
      line$frame frame = new line$frame();
      frame.$main = this;
      this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, androidLogFormSymbol, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, addToFormEnvironmentSymbol, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, lookupInFormEnvironmentSymbol, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSymbol, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSymbol, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, addToEventsSymbol, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, addToComponentsSymbol, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, addToGlobalVarsSymbol, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, addToFormDoAfterCreationSymbol, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 12, sendErrorSymbol, 4097);
      this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 14, dispatchEventSymbol, 16388);
      this.dispatchGenericEvent = new ModuleMethod(frame, 15, dispatchGenericEventSymbol, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 16, lookupHandlerSymbol, 8194);
      // Methods created with a null name are the thunks. They are reached only through the static
      // fields that run(CallContext) passes to the queues and to addComponentWithinRepl.
      ModuleMethod nullValueMethod = new ModuleMethod(frame, 17, null, 0);
      nullValueMethod.setProperty("source-location", "/tmp/runtime1937284103817069522.scm:615");
      nullValueThunk = nullValueMethod;
      this.$define = new ModuleMethod(frame, 18, "$define", 0);
      listThunk = new ModuleMethod(frame, 19, null, 0);
      setPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
      loopBodyThunk = new ModuleMethod(frame, 21, null, 4097);
      this.line$Initialize = new ModuleMethod(frame, 22, lineInitializeSymbol, 0);
      verticalArrangementReplThunk = new ModuleMethod(frame, 23, null, 0);
      verticalArrangementThunk = new ModuleMethod(frame, 24, null, 0);
      horizontalArrangementReplThunk = new ModuleMethod(frame, 25, null, 0);
      horizontalArrangementThunk = new ModuleMethod(frame, 26, null, 0);
      label1ReplThunk = new ModuleMethod(frame, 27, null, 0);
      label1Thunk = new ModuleMethod(frame, 28, null, 0);
      this.Dynamic_Button1$ButtonClick = new ModuleMethod(frame, 29, dynamicButton1ButtonClickSymbol, 4097);
      this.Dynamic_Button1$ButtonLongClick = new ModuleMethod(frame, 30, dynamicButton1ButtonLongClickSymbol, 4097);
   }

   /**
    * One-argument form used where absence is tested. It answers FALSE for an unbound name, which
    * dispatchGenericEvent and lookupHandler rely on.
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   @Override
   public void run() {
      // Swaps in a VoidConsumer so the values that run(CallContext) writes with Values.writeValues
      // are discarded. Any failure, together with the saved consumer, is then handed to
      // ModuleBody.runCleanup.
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      context.consumer = VoidConsumer.instance;
      Throwable failure;
      try {
         this.run(context);
         failure = null;
      } catch (Throwable thrown) {
         failure = thrown;
      }
      ModuleBody.runCleanup(context, failure, consumer);
   }

   /**
    * This throws any Throwable, checked or not, without wrapping it, and never returns. The
    * RuntimeException return type only lets callers write throw rethrow(...), so the compiler
    * sees that path end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
