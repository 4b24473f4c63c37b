/*
 * Defines one app screen that turns a fixed list of 26 decorative text strings into a column of
 * dynamic buttons. Tapping a button copies its text to the clipboard component, and a long press
 * passes the text to the sharing component. Setup runs in two phases. run(CallContext) either
 * applies each global, property, handler and component at once when the runtime reports a REPL
 * session, or queues them in the form's lists. $define then drains those queues in a fixed order,
 * and later events come back through dispatchEvent, which finds handlers by name in the form
 * environment.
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The screen is both a Form and a Runnable. run() wraps run(CallContext) so that the registration
 * steps execute with output discarded. $define is the entry that turns the queued registrations
 * into live components.
 */
public class text2 extends Form implements Runnable {
    /**
     * Each thunk is created in the constructor and handed to the registration lists in run.
     * Because these fields are static but assigned per instance, constructing a second screen
     * replaces the methods the first one stored here.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod labelThunk = null;
    static ModuleMethod asciiArtThunk = null;
    static ModuleMethod setAppPropertiesThunk = null;
    static ModuleMethod rangeItemThunk = null;
    static ModuleMethod verticalArrangementReplThunk = null;
    static ModuleMethod verticalArrangementThunk = null;
    static ModuleMethod horizontalArrangementReplThunk = null;
    static ModuleMethod horizontalArrangementThunk = null;
    static ModuleMethod labelReplThunk = null;
    /**
     * Set to null at the start of run(CallContext) and to this instance in $define after run
     * finishes. Reading it during registration therefore yields null.
     */
    public static text2 text2;
    /**
     * Every symbol below is interned in the static block. Runtime lookups compare symbols by
     * identity, so these must be the same instances the form environment and event registration
     * use.
     */
    static final SimpleSymbol anySym;
    static final SimpleSymbol listSym;
    static final SimpleSymbol lookupHandlerSym;
    static final SimpleSymbol dispatchGenericEventSym;
    static final SimpleSymbol dispatchEventSym;
    static final SimpleSymbol sendErrorSym;
    static final SimpleSymbol addToFormDoAfterCreationSym;
    static final SimpleSymbol addToGlobalVarsSym;
    static final SimpleSymbol addToComponentsSym;
    static final SimpleSymbol addToEventsSym;
    static final SimpleSymbol addToGlobalVarEnvironmentSym;
    static final SimpleSymbol isBoundInFormEnvironmentSym;
    static final SimpleSymbol lookupInFormEnvironmentSym;
    static final SimpleSymbol addToFormEnvironmentSym;
    static final SimpleSymbol androidLogFormSym;
    static final SimpleSymbol getSimpleNameSym;
    /**
     * Each class name is kept twice with the same text. One copy goes to the REPL path
     * (addComponentWithinRepl) and the other to the queued path (addToComponents), so changing a
     * component type means editing both.
     */
    static final FString sharingClassName;
    static final FString sharingClassNameRepl;
    static final FString taifunClipboardClassName;
    static final FString taifunClipboardClassNameRepl;
    static final SimpleSymbol buttonLongClickSym;
    static final SimpleSymbol dynamicButtonLongClickHandlerSym;
    static final SimpleSymbol textSym;
    /**
     * Position sites are type lists with source positions. They tell callComponentMethod and
     * callYailPrimitive how to coerce each argument, and they record where a failing call sits.
     */
    static final PairWithPosition longClickShareSite;
    static final SimpleSymbol numberSym;
    static final PairWithPosition longClickGetTextSite;
    static final SimpleSymbol shareMessageSym;
    static final SimpleSymbol sharing1Sym;
    static final SimpleSymbol buttonClickSym;
    static final SimpleSymbol dynamicButtonClickHandlerSym;
    static final PairWithPosition clickCopySite;
    static final PairWithPosition clickGetTextSite;
    static final SimpleSymbol idVarSym;
    static final SimpleSymbol getTextSym;
    static final SimpleSymbol copySym;
    static final SimpleSymbol taifunClipboard1Sym;
    static final FString dynamicButtonClassName;
    static final FString dynamicButtonClassNameRepl;
    static final FString labelClassName;
    /**
     * Built from a two-word int array rather than a plain int, so the resulting IntNum is not
     * limited to the signed int range.
     */
    static final IntNum textColorValue;
    static final SimpleSymbol textColorSym;
    static final SimpleSymbol textPropSym;
    static final SimpleSymbol marqueeSym;
    static final IntNum fontSizeValue;
    static final SimpleSymbol fontSizeSym;
    static final SimpleSymbol fontBoldSym;
    static final SimpleSymbol clickableSym;
    static final SimpleSymbol label1Sym;
    static final FString labelClassNameRepl;
    static final FString horizontalArrangementClassName;
    static final SimpleSymbol isCardSym;
    static final IntNum horizontalBackgroundColor;
    static final SimpleSymbol horizontalArrangement1Sym;
    static final FString horizontalArrangementClassNameRepl;
    static final FString verticalScrollArrangementClassName;
    static final SimpleSymbol widthSym;
    static final IntNum fillParentValue;
    static final SimpleSymbol heightSym;
    static final IntNum verticalBackgroundColor;
    static final SimpleSymbol backgroundColorSym;
    static final IntNum alignHorizontalValue;
    static final SimpleSymbol alignHorizontalSym;
    static final FString verticalScrollArrangementClassNameRepl;
    static final SimpleSymbol initializeSym;
    static final SimpleSymbol text2InitializeSym;
    static final PairWithPosition lengthSite;
    /**
     * Used twice in text2$Initialize, once as the first loop value and once as the step.
     */
    static final IntNum oneValue;
    static final PairWithPosition setTextSite;
    static final PairWithPosition selectListItemArgsSite;
    static final SimpleSymbol setTextSym;
    static final PairWithPosition setBackgroundColorSite;
    static final PairWithPosition makeColorSite;
    static final PairWithPosition makeYailListSite;
    /**
     * The three colour components are passed to make-color in red, green, blue order, as
     * handleRangeItem builds them with list3(redValue, greenValue, blueValue).
     */
    static final IntNum blueValue;
    static final IntNum greenValue;
    static final IntNum redValue;
    static final SimpleSymbol setBackgroundColorSym;
    static final PairWithPosition createButtonSite;
    static final SimpleSymbol verticalScrollArrangement1Sym;
    static final SimpleSymbol numberVarSym;
    static final SimpleSymbol createButtonSym;
    static final SimpleSymbol dynamicButton1Sym;
    static final SimpleSymbol booleanSym;
    static final SimpleSymbol titleVisibleSym;
    static final SimpleSymbol titleSym;
    static final SimpleSymbol receiveSharedTextSym;
    static final IntNum primaryColorValue;
    static final SimpleSymbol primaryColorSym;
    static final SimpleSymbol appNameSym;
    static final SimpleSymbol appIdSym;
    static final PairWithPosition asciiArtListSite;
    static final PairWithPosition asciiArtReplListSite;
    static final SimpleSymbol globalNameSym;
    static final SimpleSymbol theNullValueSym;
    static final SimpleSymbol getMessageSym;
    static final SimpleSymbol formNameSym;
    /**
     * Set to FALSE in run(CallContext); nothing else in this class changes it.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * These field names must match the component symbols exactly. $define stores each new
     * component with SlotSet and later reads it with SlotGet using the symbol's name, so renaming
     * a field without its symbol breaks creation.
     */
    public MakeroidDynamicButton Dynamic_Button1;
    public HorizontalArrangement Horizontal_Arrangement1;
    public Label Label1;
    public Sharing Sharing1;
    public TaifunClipboard TaifunClipboard1;
    public VerticalScrollArrangement Vertical_Scroll_Arrangement1;
    /**
     * Each entry is a four-element list of container name, class name, component name and init
     * thunk (or FALSE). Entries are prepended, so $define reverses the list to recover declaration
     * order.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Each entry is a pair of component name and event name. $define walks it to register every
     * pair for delegation; registration order does not matter.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Holds Promise objects, prepended in run and forced in reverse (that is, in registration
     * order) by $define after all components exist.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to components, the form itself and event handlers. It is created in
     * run(CallContext), and both dispatchEvent and the component-creation loop in $define depend
     * on it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Each entry is a two-element list of variable symbol and value thunk. $define reverses it and
     * binds each thunk's result in the global variable environment.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Callable wrappers for the methods of the same meaning, all built in the constructor. None of
     * these is static, so each instance has its own set.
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
    public final ModuleMethod text2$Initialize;
    public final ModuleMethod Dynamic_Button1$ButtonClick;
    public final ModuleMethod Dynamic_Button1$ButtonLongClick;

    static {
        // Any failure while interning symbols or building sites is rethrown unchanged, so class
        // initialization fails instead of leaving final fields unset.
        try {
            // Source name attached to every position site below, so runtime errors can point back
            // to the block that made the call.
            String yailSource = "/tmp/1576218482665_0.7080562443333471-0/youngandroidproject/../src/io/zaldatec/exampledev/whats_t/text2.yail";
            // readResolve returns the shared symbol for that name, so this field is identical to
            // any other occurrence of the same name in the runtime.
            anySym = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            listSym = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSym = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSym = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            sharingClassName = new FString("com.google.appinventor.components.runtime.Sharing");
            sharingClassNameRepl = new FString("com.google.appinventor.components.runtime.Sharing");
            taifunClipboardClassName = new FString("com.puravidaapps.TaifunClipboard");
            taifunClipboardClassNameRepl = new FString("com.puravidaapps.TaifunClipboard");
            buttonLongClickSym = (SimpleSymbol) new SimpleSymbol("ButtonLongClick").readResolve();
            dynamicButtonLongClickHandlerSym = (SimpleSymbol) new SimpleSymbol("Dynamic_Button1$ButtonLongClick").readResolve();
            textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // The single-element type list says ShareMessage takes one text argument.
            // longClickGetTextSite, just below, says GetText takes one number, the button id.
            longClickShareSite = PairWithPosition.make(textSym, LList.Empty, yailSource, 278703);
            numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            longClickGetTextSite = PairWithPosition.make(numberSym, LList.Empty, yailSource, 278691);
            shareMessageSym = (SimpleSymbol) new SimpleSymbol("ShareMessage").readResolve();
            sharing1Sym = (SimpleSymbol) new SimpleSymbol("Sharing1").readResolve();
            buttonClickSym = (SimpleSymbol) new SimpleSymbol("ButtonClick").readResolve();
            dynamicButtonClickHandlerSym = (SimpleSymbol) new SimpleSymbol("Dynamic_Button1$ButtonClick").readResolve();
            // Same shapes as the long-click sites: Copy takes one text value, and GetText takes
            // the numeric button id.
            clickCopySite = PairWithPosition.make(textSym, LList.Empty, yailSource, 270511);
            clickGetTextSite = PairWithPosition.make(numberSym, LList.Empty, yailSource, 270499);
            idVarSym = (SimpleSymbol) new SimpleSymbol("$id").readResolve();
            getTextSym = (SimpleSymbol) new SimpleSymbol("GetText").readResolve();
            copySym = (SimpleSymbol) new SimpleSymbol("Copy").readResolve();
            taifunClipboard1Sym = (SimpleSymbol) new SimpleSymbol("TaifunClipboard1").readResolve();
            dynamicButtonClassName = new FString("com.google.appinventor.components.runtime.MakeroidDynamicButton");
            dynamicButtonClassNameRepl = new FString("com.google.appinventor.components.runtime.MakeroidDynamicButton");
            labelClassName = new FString("com.google.appinventor.components.runtime.Label");
            textColorValue = IntNum.make(new int[]{-1, 0});
            textColorSym = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            textPropSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            marqueeSym = (SimpleSymbol) new SimpleSymbol("Marquee").readResolve();
            fontSizeValue = IntNum.make(18);
            fontSizeSym = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            fontBoldSym = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            clickableSym = (SimpleSymbol) new SimpleSymbol("Clickable").readResolve();
            label1Sym = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            labelClassNameRepl = new FString("com.google.appinventor.components.runtime.Label");
            horizontalArrangementClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            isCardSym = (SimpleSymbol) new SimpleSymbol("isCard").readResolve();
            horizontalBackgroundColor = IntNum.make(new int[]{-8565203, 0});
            horizontalArrangement1Sym = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
            horizontalArrangementClassNameRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            verticalScrollArrangementClassName = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            // Passed as a number-typed value for both Width and Height of the vertical
            // arrangement.
            fillParentValue = IntNum.make(-2);
            heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            verticalBackgroundColor = IntNum.make(new int[]{-38476, 0});
            backgroundColorSym = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            alignHorizontalValue = IntNum.make(3);
            alignHorizontalSym = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            verticalScrollArrangementClassNameRepl = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            text2InitializeSym = (SimpleSymbol) new SimpleSymbol("text2$Initialize").readResolve();
            // Type list for the length-of-list primitive: a single list argument.
            lengthSite = PairWithPosition.make(listSym, LList.Empty, yailSource, 82744);
            oneValue = IntNum.make(1);
            // Built as nested pairs so the outer car is the first type. For SetText this gives
            // (number text): button id first, then the string.
            setTextSite = PairWithPosition.make(numberSym,
                    PairWithPosition.make(textSym, LList.Empty, yailSource, 82656),
                    yailSource, 82648);
            // Types for select list item are (list number): the global list first, then the
            // 1-based position taken from the loop.
            selectListItemArgsSite = PairWithPosition.make(listSym,
                    PairWithPosition.make(numberSym, LList.Empty, yailSource, 82618),
                    yailSource, 82612);
            setTextSym = (SimpleSymbol) new SimpleSymbol("SetText").readResolve();
            setBackgroundColorSite = PairWithPosition.make(numberSym,
                    PairWithPosition.make(numberSym, LList.Empty, yailSource, 82407),
                    yailSource, 82399);
            makeColorSite = PairWithPosition.make(listSym, LList.Empty, yailSource, 82376);
            // Three any-typed slots, one per colour component handed to make a list before
            // make-color.
            makeYailListSite = PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym, LList.Empty, yailSource, 82353),
                    yailSource, 82349),
                    yailSource, 82344);
            blueValue = IntNum.make(33);
            greenValue = IntNum.make(162);
            redValue = IntNum.make(234);
            setBackgroundColorSym = (SimpleSymbol) new SimpleSymbol("SetBackgroundColor").readResolve();
            // Types for CreateButton are (number component): the new button's id, then the
            // container it is placed in.
            createButtonSite = PairWithPosition.make(numberSym,
                    PairWithPosition.make((SimpleSymbol) new SimpleSymbol("component").readResolve(), LList.Empty,
                    yailSource, 82106),
                    yailSource, 82098);
            verticalScrollArrangement1Sym = (SimpleSymbol) new SimpleSymbol("Vertical_Scroll_Arrangement1").readResolve();
            numberVarSym = (SimpleSymbol) new SimpleSymbol("$number").readResolve();
            createButtonSym = (SimpleSymbol) new SimpleSymbol("CreateButton").readResolve();
            dynamicButton1Sym = (SimpleSymbol) new SimpleSymbol("Dynamic_Button1").readResolve();
            booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            titleVisibleSym = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            receiveSharedTextSym = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            primaryColorValue = IntNum.make(new int[]{-769226, 0});
            primaryColorSym = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            appIdSym = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            // Twenty-six any-typed entries built innermost-last, one per string in the decoration
            // list. If strings are added or removed, this site needs a matching entry count.
            asciiArtListSite = PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym, LList.Empty, yailSource, 43425),
                    yailSource, 43421),
                    yailSource, 43417),
                    yailSource, 43413),
                    yailSource, 43409),
                    yailSource, 43405),
                    yailSource, 43401),
                    yailSource, 43397),
                    yailSource, 43393),
                    yailSource, 43389),
                    yailSource, 43385),
                    yailSource, 43381),
                    yailSource, 43377),
                    yailSource, 43373),
                    yailSource, 43369),
                    yailSource, 43365),
                    yailSource, 43361),
                    yailSource, 43357),
                    yailSource, 43353),
                    yailSource, 43349),
                    yailSource, 43345),
                    yailSource, 43341),
                    yailSource, 43337),
                    yailSource, 43333),
                    yailSource, 43329),
                    yailSource, 43324);
            // Same shape as asciiArtListSite, used when the list is built immediately in a REPL
            // session.
            asciiArtReplListSite = PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym, LList.Empty, yailSource, 43425),
                    yailSource, 43421),
                    yailSource, 43417),
                    yailSource, 43413),
                    yailSource, 43409),
                    yailSource, 43405),
                    yailSource, 43401),
                    yailSource, 43397),
                    yailSource, 43393),
                    yailSource, 43389),
                    yailSource, 43385),
                    yailSource, 43381),
                    yailSource, 43377),
                    yailSource, 43373),
                    yailSource, 43369),
                    yailSource, 43365),
                    yailSource, 43361),
                    yailSource, 43357),
                    yailSource, 43353),
                    yailSource, 43349),
                    yailSource, 43345),
                    yailSource, 43341),
                    yailSource, 43337),
                    yailSource, 43333),
                    yailSource, 43329),
                    yailSource, 43324);
            globalNameSym = (SimpleSymbol) new SimpleSymbol("g$name").readResolve();
            theNullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            // The form's own name. It serves as the environment name, the property target, the
            // parent of top-level components and the key under which $define stores the form.
            formNameSym = (SimpleSymbol) new SimpleSymbol("text2").readResolve();
        } catch (Throwable undeclared) {
            // rethrow never returns normally; writing throw keeps the compiler satisfied that the
            // block ends here.
            throw rethrow(undeclared);
        }
    }

    // Registers the screen's global variables, properties, event handlers and components.
    public final void run(CallContext context) {
        // When entered through run(), this consumer is the VoidConsumer installed there, so every
        // Values.writeValues below has no visible output.
        Consumer result = context.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Fresh environments are created on each call. Anything bound in an earlier run of this
        // method is not carried over.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSym));
        // The global environment is named "text2-global-vars".
        FString globalEnvironmentName = strings.stringAppend(new Object[]{misc.symbol$To$String(formNameSym), "-global-vars"});
        // The null check only guards the toString call; stringAppend is given two non-null parts
        // here.
        global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null
                : globalEnvironmentName.toString());
        text2 = null;
        form$Mnname$Mnsymbol = formNameSym;
        // All four queues start empty here. Every add call below prepends to them, which is why
        // $define reverses them before use.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // Each block from here on has the same two-way split. In a REPL session the item is
        // applied to the live form right away; otherwise it is queued and applied later by
        // $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Pair decorations;
            // LList.chain1 and chain4 each append after the pair they are given and return the new
            // last pair. The outer result is discarded, while decorations keeps the head, giving 1
            // + 6×4 + 1 = 26 strings.
            LList.chain1(LList.chain4(LList.chain4(LList.chain4(LList.chain4(LList.chain4(LList.chain4(decorations = LList.list1("\u2580\u2588\u2588\u2580\u2500\u2584\u2588\u2588\u2588\u2584\u2500\u2580\u2588\u2588\u2500\u2588\u2588\u2580\u2588\u2588\u2580\u2580\u2588 \u2500\u2588\u2588\u2500\u2588\u2588\u2588\u2500\u2588\u2588\u2588\u2500\u2588\u2588\u2500\u2588\u2588\u2500\u2588\u2588\u2584\u2588 \u2500\u2588\u2588\u2500\u2580\u2588\u2588\u2584\u2588\u2588\u2580\u2500\u2580\u2588\u2584\u2588\u2580\u2500\u2588\u2588\u2580\u2588 \u2584\u2588\u2588\u2584\u2584\u2588\u2580\u2580\u2580\u2500\u2500\u2500\u2500\u2500\u2580\u2500\u2500\u2584\u2588\u2588\u2584\u2584\u2588"),
                    "\u250a \u250a \u250a \u250a \u250a \u250a \u250a \u272f \u250a \u250a \u2605 \u250a \u272f \u2605",
                    "\u3002\u3000\u2606 \u3002\u3000\u3000\u2606\u3002\u3000\u3000\u2606  \u2605\u3002\u3000\uff3c\u3000\u3000\uff5c\u3000\u3000\uff0f\u3002\u3000\u2605  \u3000\u3000 \u3000 \u3002\u3002\u3002  \u2605\u3002\u3000\uff0f\u3000\u3000\uff5c\u3000\u3000\uff3c\u3002\u3000\u2605  \u3002\u3000\u2606\u3002 \u3000\u3000\u3002\u3000\u3000\u2606\u3002",
                    "\u250a \u250a \u250a \u250a \u250a \u250a \u250a \u272b \u02da\u2661 \u22c6\uff61 \u2740 \u250a \u262a\ufe0e\u22c6 \u22b9 \u250a . \u02da \u2727",
                    "\ufe3f\ufe3f\ufe3f\ufe3f\ufe3f\ufe3f\ufe3f\ufe3f\ufe3f\ufe3f\ufe3f\ufe3f\ufe3f \u2502 \u2502 \u2502 \u2502. ;; [\ud83c\udf31] `, - :;'. \u2502 \u2502 \u2502 \u2727 \u2502 \u2502 \u25c6 \u2502 \u2727 \u25c6"),
                    "\u250a\u250a\u250a\u250a \u250a\u250a\u250a\u2606 \u250a\u250a\ud83c\udf19 * \u250a\u250a \u250a\u2606 \u00b0 \ud83c\udf19*",
                    "\u2737 \u3000 \u3000\u3000 \u3000 \u00b7  \u3000 \u02da * .  \u3000 \u3000\u3000 *\u3000\u3000 * \u22c6 \u3000 .  \u00b7 \u3000\u3000 \u22c6 \u3000\u3000\u3000 \u02da \u02da \u3000\u3000 \u2726  \u3000 \u22c6 \u00b7 \u3000 *  \u3000\u3000\u3000\u3000 \u22c6 \u2727\u3000 \u3000 \u00b7 \u3000 \u2727\u3000\u2735  \u3000 \u00b7 \u2735",
                    ":\uff65\uff9f\u2727 *:\uff65\uff9f\u2727 *:\uff65\uff9f\u2727 *:\uff65\uff9f.\u2727:\uff65\uff9f.\u2727 *:\uff65.  \u250a\u3000\u3000\u250a\u3000\u3000\u250a\u3000\u3000\u250a  \u250a\u3000\u3000\u250a\u3000\u3000\u250a\u3000\u3000\u2740  \u250a\u3000\u3000\u250a\u3000\u3000\u2727  \u250a\u3000\u3000\u2740  \u2727",
                    "\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583 \u250a \u250a \u250a \u250a \u250a \u250a \u250a \u250a \u250a \u250a \u02da\u2729 \u22c6\uff61\u02da \u2729 \u250a \u250a \u250a \u272b \u250a \u250a \ufe0e\u2727 \u250a \u250a \u272f \u250a . \u02da \u02da\u2729"),
                    "\u250a\u250a\u250a\u250a          \u250a\u250a\u250a\u2727  \u250a\u250a\u2726  \u250a\u2727    \u2726 .        .   \u00b7",
                    "*\u2665.\u2022\u00b4\u00b8.\u2022*\u00b4\u2736\u00b4\u2661 \u00b8.\u2022*\u00b4\u00b4\u2661\ud83c\udf3c\ud83c\udf43\ud83c\udf3c\ud83c\udf43* *_\ud83c\udf08\u25cb\ud83d\udc99_Good morning\u2764\ud83c\udf39* *\ud83d\udc9a.\u2022\u00b4\u00b8.\u2022*\u00b4\u2736\u00b4\u2661 \u00b8.\u2022*\u00b4\u00b4\u2661\u26c5* *\u00b0 \u2606 \u00b0 \u02db*\u02db\u2606_\u03a0____*\u3002*\u02da\u2606* *\u02da \u02db\u2605\u02db\u2022\u02da */______/~\uff3c\u3002\u02da \u02da \u02db* *\u02da \u02db\u2022\u02db\u2022 \u02da \uff5c \u7530\u7530 \uff5c\u9580\uff5c \u02da* *\ud83c\udf34\u256c\u2550\ud83c\udf34\u256c\u256c\ud83c\udf34\u256c\u256c\ud83c\udf34\u2550\u256c\u256c\u2550\ud83c\udf34*",
                    "\u250a\u250a\u250a\u250a \u250a\u250a\u250a\u2606 \u250a\u250a\u250a \u250a\u250a\u2606 \u250a\u250a \u250a\u250a \u250a\u2606 \u2606",
                    "\u0ccb\u02da\u2741\u0cc3\u0cc0\u0e51\u06e9\u06de\u06e9\u0e51\u0cc3\u0cc0\u2741\u0ccb\u02da \u250a\u250a\u250a\u250a          \u250a\u250a\u250a\u2727  \u250a\u250a\u2726  \u250a\u2727    \u2726    .   \u272b \u3000 .  \u02da  \u2726  \u00b7  .  +  \u00b7 \u00b7     \u2739   . \u2726  \u00b7  \u3000\u3000\u3000 .  +  \u00b7"),
                    "\u2063\u2600\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2601 \u2002\u2002\u2002\u2601 \u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2601   \u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\ud83d\udc2c \ud83c\udf0a\ud83c\udf0a\u26f5\ud83c\udf0a\ud83c\udf0a\ud83c\udf0a\ud83c\udf0a\u2063\ud83c\udf0a \u2002\u2002\u2002\u2002\uff5c \u2002\u2002\u2002\u2002\uff5c \u2002\u2002\u2002\u2002\uff5c\u2002\ud83d\udc20 \u2002\u2002\u2002\u2002\uff5c\u2002\u2002\u2002\u2002\u2002\ud83d\udc1f \u2002\ud83d\udc33\u2002\uff5c\u2002\u2002\u2002\u2002\u2002 \u2002\u2002\u2002\u2002\u2693",
                    "\u2063\u2601\u2002\u2002\ud83c\udf27\u2002\u2601\u2002\ud83c\udf27\u2002\u2601\u2002\u2002\u2601 \u2002\u2002\ud83d\udca6\u2002\u2002\u2002\u2002\u2002\ud83d\udca6\u2002\u2002\u2002\ud83d\udc66\ud83d\udca6\u2002 \ud83d\udc66\u2002\u2002\u2002\ud83d\udca6\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\ud83d\udca6 \u2002\u2002\ud83d\udca6\u2063\u2002\u2002\ud83d\udc68\ud83c\udfff\u2002\u2002\u2002\ud83d\udca6\u2002\u2002\u2002\u2002\ud83d\udc72 \u2002\ud83d\udc73\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\ud83d\udca6 \u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2614 \u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\ud83d\udc69",
                    "\u2063\ud83c\udf40\ud83c\udf40\ud83c\udf40\ud83c\udf40\ud83c\udf40\ud83c\udf40 \ud83c\udf40\ud83c\udfa9\u2728\u2728\ud83c\udfa9\ud83c\udf40 \ud83c\udf40\ud83d\ude00\u2002\u2728\u2002\ud83d\ude04\ud83c\udf40 \ud83c\udf40\ud83d\udc55\ud83c\udf7a\ud83c\udf7a\u2063\ud83d\udc5a\ud83c\udf40 \ud83c\udf40\ud83d\udc56\u2002\u2002\u2002\u2002\ud83d\udc56\ud83c\udf40 \ud83c\udf40\ud83d\udc5e\u2002\u2002\u2002\u2002\ud83d\udc5f\ud83c\udf40 \ud83c\udf40\ud83c\udf40\ud83c\udf40\ud83c\udf40\ud83c\udf40\ud83c\udf40",
                    "\u2063\u2600\u2002\u2601\u2002\u2002\u2002\u2002\u2601\u2002\u2601\u2002\u2002\u2002\u2002\u2002\u2002\u2601 \u2002\u2002\u2601\u2002\u2002\u2002\u2601\u2002\u2002\u2002\u2063\u2002\u2002\u2002\u2002\u2002\u2002\u2601\u2002\u2002\u2002 \u2002\u2002\u2002\u2002\ud83d\udc2c \ud83c\udf0a\ud83c\udf0a\ud83c\udf0a\ud83c\udf0a\ud83c\udf0a\ud83c\udfc4\ud83c\udf0a\ud83c\udf0a\ud83c\udf0a\ud83c\udfd6\ud83c\udf34"),
                    "\u2063\u2728\ud83c\udf1f\ud83c\udf1f\u2728\ud83c\udf1f\u2728\u2728\u2728\u2728\u2728\ud83c\udf1f\u2728 \u2728\u2728\u2728\ud83c\udf19\ud83c\udf1f\u2728\u2728\ud83c\udf1f\ud83c\udf1f\u2728\ud83c\udf1f\u2728 \u2728\u2728\u2728\u2728\u2063\u2728\ud83c\udf1f\ud83c\udf1f\u2728\u2728\ud83c\udf1f\ud83c\udf1f\u2728 __________\ud83d\udc83\ud83c\udfc3__________",
                    "\u2063\u2063\u2601\u2601\u2601\u2601\u2601\u2601\u2601\u2601\u2601 \u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\ud83d\udcbb \u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\ud83d\udcbb\ud83d\udcbb\u2063 \u2002\u2002\u2002\u2002\u2002\u2002\u2002\ud83c\udfc4\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb \u2002\u2002\u2002\u2002\u2002\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb \ud83d\udcbb\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb",
                    "\u2063\u2600\u2600\u2600 \ud83d\udc9b\ud83d\udc9b\ud83d\udc9b \u2002\u2002\ud83d\udc67\u2002\u2002\u2002\u2002\u2002 \u2615\ud83d\udc5a\ud83d\udc4c\u2063 \u2002\u2002\ud83d\udc56\u2002\u2002\u2002\u2002\u2002 \u2002\ud83d\udc61\ud83d\udc61 \ud83d\udc9b\ud83d\udc9b\ud83d\udc9b \u2600\u2600\u2600",
                    "\u2063\u2601\u2601\u2601\u2601\u2601\u2601\u2601\u2601\u2601 \ud83c\udf1f\u2601\ud83d\ude0c\ud83d\ude0c\ud83d\ude0c\u2601\u2601\u2728\u2601 \u2601\ud83d\ude0c\ud83d\ude0c\u2601\u2601\ud83d\ude0c\u2601\u2601\u2601 \ud83d\ude0c\ud83d\ude0c\u2601\u2728\u2601\u2601\u2601\u2601\u2601 \ud83d\ude0c\ud83d\ude0c\u2601\u2601\u2601\u2601\u2601\u2063\u2601\u2601 \ud83d\ude0c\ud83d\ude0c\u2601Good\u2002Night\u2728 \u2601\ud83d\ude0c\ud83d\ude0c\u2601\u2601\ud83d\ude0c\u2601\u2601\u2601 \u2601\u2601\ud83d\ude0c\ud83d\ude0c\ud83d\ude0c\u2601\u2601\u2601\u2601 \u2601\u2601\u2601\u2601\u2601\u2601\u2601\u2601\u2601"),
                    "\u2063\u2002\u2002\u2002\u2002\u2601\u2601\u2601\u2601\u2601\u3000\u2002\u3000\u2002 \u2002\u2002\u2601\u3000\u2002\u2002\ud83c\udf1e\u3000\u2002\u2002\u2601\u3000\u2002 \u2002\u2601\u2002\u2002\u3000\u2002\u3000\u2002\u3000\u2002\u2002\u2002\u2601 \u2601\ud83c\udf34\ud83c\udf34\ud83c\udf34\ud83c\udf34\ud83c\udf34\ud83c\udf34\ud83c\udf34\u2601 \u2063\u2002\u2601\u3000\u2002\ud83d\udc2c\u3000\u2002\ud83c\udf79\u3000\u2002\u2601 \u2002\u2002\u2601\ud83c\udf0a\ud83c\udf0a\ud83c\udf0a\ud83c\udf0a\ud83c\udf0a\u2601\u3000\u2002 \u2002\u2002\u2002\u2002\u2601\u2601\u2601\u2601\u2601\u3000\u2002\u3000\u2002 \u2002\u2002\u2002\u2002\ud83d\udcad\u3000\u2002\u3000\u2002\u3000\u2002 \u2002\u2002\ud83d\ude4e",
                    "\u2063\u2601\u3000\u2002\u3000\u2002\u2601\u3000\u2002\ud83c\udf1e\u3000\u2002 \u3000\u2002\u3000\u2002\ud83d\udc1d\u3000\u2002\u3000\u2002\u3000\u2002\u2601 \u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002 \ud83d\udc1d\u3000\u2002\u3000\u2002\ud83d\udc1d\u3000\u2002\u3000\u2002\u2063\u3000\u2002\u3000\u2002\u3000\u2002 \u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\u2002\u2002\ud83d\udc3b\u3000\u2002\u3000\u2002 \u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\ud83c\udf74\ud83d\udc55\u3000\u2002\u3000\u2002 \u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\ud83c\udf6f\u3000\u2002\ud83d\udc56",
                    "\u2063\ud83c\udf89\ud83d\udd6f\ud83c\udf89\ud83d\udd6f\ud83c\udf89\ud83d\udd6f\ud83c\udf89\u2002 \ud83c\udf89\ud83d\udd6f\ud83c\udf89\ud83d\udd6f\ud83c\udf89\ud83d\udd6f\ud83c\udf89\u2002 \ud83c\udf89\ud83d\udd6f\ud83c\udf89\ud83d\udd6f\ud83c\udf89\ud83d\udd6f\ud83c\udf89\u2002 \ud83c\udf82\ud83c\udf82\ud83c\udf82\u2063\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\u2002 \ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\u2002 \ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\u2002 \ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82",
                    "\u2063\u2002\u2002\u2002\u2002\ud83c\udf1f \u2002\u2002\u2002\u2002\ud83c\udf84 \u2002\u2002\u2002\ud83c\udf84\ud83c\udf84 \u2002\u2002\ud83c\udf84\u2063\ud83c\udf84\ud83c\udf84 \u2002\ud83c\udf84\ud83c\udf84\ud83c\udf84\ud83c\udf84 \ud83c\udf84\ud83c\udf84\ud83c\udf84\ud83c\udf84\ud83c\udf84 \u2002\u2002\ud83c\udf81\ud83c\udf81\ud83c\udf81"),
                    "\u2591\u2580\u2584\u2591\u2591\u2584\u2580 \u2584\u2584\u2584\u2588\u2588\u2584\u2584\u2584\u2584\u2584\u2591\u2580\u2588\u2580\u2590\u2591\u258c \u2588\u2592\u2591\u2592\u2591\u2592\u2591\u2588\u2580\u2588\u2591\u2591\u2588\u2591\u2590\u2591\u258c \u2588\u2591\u2592\u2591\u2592\u2591\u2592\u2588\u2580\u2588\u2591\u2591\u2588\u2591\u2591\u2588 \u2588\u2584\u2584\u2584\u2584\u2584\u2584\u2588\u2588\u2588\u2550\u2550\u2550\u2550\u2550\u2550");
            // Binds g$name directly in the current form environment, without waiting for $define.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(globalNameSym,
                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, decorations, asciiArtReplListSite, "make a list")), result);
        } else {
            // Queued with a thunk so the list is built only when $define walks
            // global$Mnvars$Mnto$Mncreate, after all components exist.
            addToGlobalVars(globalNameSym, asciiArtThunk);
        }
        // Six form properties are set in this fixed order. The queued path defers the same work
        // into a Promise that $define forces after component creation.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formNameSym, appIdSym, "YOUR_APP_ID", textSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, appNameSym, "whatsapp_tool", textSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, primaryColorSym, primaryColorValue, numberSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, receiveSharedTextSym, "none", textSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, titleSym, "text2", textSym);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formNameSym, titleVisibleSym, Boolean.FALSE, booleanSym), result);
        } else {
            addToFormDoAfterCreation(new Promise(setAppPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The Initialize handler is bound under the symbol text2$Initialize. lookupHandler
            // must derive that same symbol from the component and event names for dispatch to
            // reach it.
            runtime.addToCurrentFormEnvironment(text2InitializeSym, text2$Initialize);
        } else {
            addToFormEnvironment(text2InitializeSym, text2$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL path registers delegation immediately against the runtime's current form.
            // The queued path records the pair so $define can register it against this instance.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "text2",
                    "Initialize");
        } else {
            addToEvents(formNameSym, initializeSym);
        }
        // Clearing each field before registration means it holds no stale component until $define
        // creates and stores the new one.
        Vertical_Scroll_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The scroll arrangement sits directly on the form and carries an init thunk. It must
            // be queued before its children, because $define looks up each container by name as it
            // creates components in order.
            Values.writeValues(runtime.addComponentWithinRepl(formNameSym, verticalScrollArrangementClassNameRepl,
                    verticalScrollArrangement1Sym, verticalArrangementReplThunk), result);
        } else {
            addToComponents(formNameSym, verticalScrollArrangementClassName, verticalScrollArrangement1Sym,
                    verticalArrangementThunk);
        }
        Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The horizontal arrangement's parent is the vertical scroll arrangement, which is
            // queued first, so the lookup in $define finds it.
            Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Sym,
                    horizontalArrangementClassNameRepl, horizontalArrangement1Sym, horizontalArrangementReplThunk), result);
        } else {
            addToComponents(verticalScrollArrangement1Sym, horizontalArrangementClassName, horizontalArrangement1Sym,
                    horizontalArrangementThunk);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The label is nested one level deeper, inside the horizontal arrangement.
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, labelClassNameRepl, label1Sym,
                    labelReplThunk), result);
        } else {
            addToComponents(horizontalArrangement1Sym, labelClassName, label1Sym, labelThunk);
        }
        Dynamic_Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // FALSE as the init thunk means $define skips the property step for this component; it
            // only constructs and initializes it.
            Values.writeValues(runtime.addComponentWithinRepl(formNameSym, dynamicButtonClassNameRepl, dynamicButton1Sym,
                    Boolean.FALSE), result);
        } else {
            addToComponents(formNameSym, dynamicButtonClassName, dynamicButton1Sym, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Both button handlers take the button id, which dispatchEvent passes in from the
            // event's argument array.
            runtime.addToCurrentFormEnvironment(dynamicButtonClickHandlerSym, Dynamic_Button1$ButtonClick);
        } else {
            addToFormEnvironment(dynamicButtonClickHandlerSym, Dynamic_Button1$ButtonClick);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Dynamic_Button1", "ButtonClick");
        } else {
            addToEvents(dynamicButton1Sym, buttonClickSym);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(dynamicButtonLongClickHandlerSym, Dynamic_Button1$ButtonLongClick);
        } else {
            addToFormEnvironment(dynamicButtonLongClickHandlerSym, Dynamic_Button1$ButtonLongClick);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Dynamic_Button1", "ButtonLongClick");
        } else {
            addToEvents(dynamicButton1Sym, buttonLongClickSym);
        }
        // The clipboard and sharing components also have no init thunk. They are parented to the
        // form and used only by the two button handlers.
        TaifunClipboard1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSym, taifunClipboardClassNameRepl,
                    taifunClipboard1Sym, Boolean.FALSE), result);
        } else {
            addToComponents(formNameSym, taifunClipboardClassName, taifunClipboard1Sym, Boolean.FALSE);
        }
        Sharing1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSym, sharingClassNameRepl, sharing1Sym,
                    Boolean.FALSE), result);
        } else {
            addToComponents(formNameSym, sharingClassName, sharing1Sym, Boolean.FALSE);
        }
        // Called only after every registration above has been applied or queued.
        runtime.initRuntime();
    }

    // Initial value of the global list g$name.
    static Object asciiArtList() {
        // Builds a new list on every call, in the same way the REPL branch of run does.
        Pair decorations;
        LList.chain1(LList.chain4(LList.chain4(LList.chain4(LList.chain4(LList.chain4(LList.chain4(decorations = LList.list1("\u2580\u2588\u2588\u2580\u2500\u2584\u2588\u2588\u2588\u2584\u2500\u2580\u2588\u2588\u2500\u2588\u2588\u2580\u2588\u2588\u2580\u2580\u2588 \u2500\u2588\u2588\u2500\u2588\u2588\u2588\u2500\u2588\u2588\u2588\u2500\u2588\u2588\u2500\u2588\u2588\u2500\u2588\u2588\u2584\u2588 \u2500\u2588\u2588\u2500\u2580\u2588\u2588\u2584\u2588\u2588\u2580\u2500\u2580\u2588\u2584\u2588\u2580\u2500\u2588\u2588\u2580\u2588 \u2584\u2588\u2588\u2584\u2584\u2588\u2580\u2580\u2580\u2500\u2500\u2500\u2500\u2500\u2580\u2500\u2500\u2584\u2588\u2588\u2584\u2584\u2588"),
                "\u250a \u250a \u250a \u250a \u250a \u250a \u250a \u272f \u250a \u250a \u2605 \u250a \u272f \u2605",
                "\u3002\u3000\u2606 \u3002\u3000\u3000\u2606\u3002\u3000\u3000\u2606  \u2605\u3002\u3000\uff3c\u3000\u3000\uff5c\u3000\u3000\uff0f\u3002\u3000\u2605  \u3000\u3000 \u3000 \u3002\u3002\u3002  \u2605\u3002\u3000\uff0f\u3000\u3000\uff5c\u3000\u3000\uff3c\u3002\u3000\u2605  \u3002\u3000\u2606\u3002 \u3000\u3000\u3002\u3000\u3000\u2606\u3002",
                "\u250a \u250a \u250a \u250a \u250a \u250a \u250a \u272b \u02da\u2661 \u22c6\uff61 \u2740 \u250a \u262a\ufe0e\u22c6 \u22b9 \u250a . \u02da \u2727",
                "\ufe3f\ufe3f\ufe3f\ufe3f\ufe3f\ufe3f\ufe3f\ufe3f\ufe3f\ufe3f\ufe3f\ufe3f\ufe3f \u2502 \u2502 \u2502 \u2502. ;; [\ud83c\udf31] `, - :;'. \u2502 \u2502 \u2502 \u2727 \u2502 \u2502 \u25c6 \u2502 \u2727 \u25c6"),
                "\u250a\u250a\u250a\u250a \u250a\u250a\u250a\u2606 \u250a\u250a\ud83c\udf19 * \u250a\u250a \u250a\u2606 \u00b0 \ud83c\udf19*",
                "\u2737 \u3000 \u3000\u3000 \u3000 \u00b7  \u3000 \u02da * .  \u3000 \u3000\u3000 *\u3000\u3000 * \u22c6 \u3000 .  \u00b7 \u3000\u3000 \u22c6 \u3000\u3000\u3000 \u02da \u02da \u3000\u3000 \u2726  \u3000 \u22c6 \u00b7 \u3000 *  \u3000\u3000\u3000\u3000 \u22c6 \u2727\u3000 \u3000 \u00b7 \u3000 \u2727\u3000\u2735  \u3000 \u00b7 \u2735",
                ":\uff65\uff9f\u2727 *:\uff65\uff9f\u2727 *:\uff65\uff9f\u2727 *:\uff65\uff9f.\u2727:\uff65\uff9f.\u2727 *:\uff65.  \u250a\u3000\u3000\u250a\u3000\u3000\u250a\u3000\u3000\u250a  \u250a\u3000\u3000\u250a\u3000\u3000\u250a\u3000\u3000\u2740  \u250a\u3000\u3000\u250a\u3000\u3000\u2727  \u250a\u3000\u3000\u2740  \u2727",
                "\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583 \u250a \u250a \u250a \u250a \u250a \u250a \u250a \u250a \u250a \u250a \u02da\u2729 \u22c6\uff61\u02da \u2729 \u250a \u250a \u250a \u272b \u250a \u250a \ufe0e\u2727 \u250a \u250a \u272f \u250a . \u02da \u02da\u2729"),
                "\u250a\u250a\u250a\u250a          \u250a\u250a\u250a\u2727  \u250a\u250a\u2726  \u250a\u2727    \u2726 .        .   \u00b7",
                "*\u2665.\u2022\u00b4\u00b8.\u2022*\u00b4\u2736\u00b4\u2661 \u00b8.\u2022*\u00b4\u00b4\u2661\ud83c\udf3c\ud83c\udf43\ud83c\udf3c\ud83c\udf43* *_\ud83c\udf08\u25cb\ud83d\udc99_Good morning\u2764\ud83c\udf39* *\ud83d\udc9a.\u2022\u00b4\u00b8.\u2022*\u00b4\u2736\u00b4\u2661 \u00b8.\u2022*\u00b4\u00b4\u2661\u26c5* *\u00b0 \u2606 \u00b0 \u02db*\u02db\u2606_\u03a0____*\u3002*\u02da\u2606* *\u02da \u02db\u2605\u02db\u2022\u02da */______/~\uff3c\u3002\u02da \u02da \u02db* *\u02da \u02db\u2022\u02db\u2022 \u02da \uff5c \u7530\u7530 \uff5c\u9580\uff5c \u02da* *\ud83c\udf34\u256c\u2550\ud83c\udf34\u256c\u256c\ud83c\udf34\u256c\u256c\ud83c\udf34\u2550\u256c\u256c\u2550\ud83c\udf34*",
                "\u250a\u250a\u250a\u250a \u250a\u250a\u250a\u2606 \u250a\u250a\u250a \u250a\u250a\u2606 \u250a\u250a \u250a\u250a \u250a\u2606 \u2606",
                "\u0ccb\u02da\u2741\u0cc3\u0cc0\u0e51\u06e9\u06de\u06e9\u0e51\u0cc3\u0cc0\u2741\u0ccb\u02da \u250a\u250a\u250a\u250a          \u250a\u250a\u250a\u2727  \u250a\u250a\u2726  \u250a\u2727    \u2726    .   \u272b \u3000 .  \u02da  \u2726  \u00b7  .  +  \u00b7 \u00b7     \u2739   . \u2726  \u00b7  \u3000\u3000\u3000 .  +  \u00b7"),
                "\u2063\u2600\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2601 \u2002\u2002\u2002\u2601 \u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2601   \u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\ud83d\udc2c \ud83c\udf0a\ud83c\udf0a\u26f5\ud83c\udf0a\ud83c\udf0a\ud83c\udf0a\ud83c\udf0a\u2063\ud83c\udf0a \u2002\u2002\u2002\u2002\uff5c \u2002\u2002\u2002\u2002\uff5c \u2002\u2002\u2002\u2002\uff5c\u2002\ud83d\udc20 \u2002\u2002\u2002\u2002\uff5c\u2002\u2002\u2002\u2002\u2002\ud83d\udc1f \u2002\ud83d\udc33\u2002\uff5c\u2002\u2002\u2002\u2002\u2002 \u2002\u2002\u2002\u2002\u2693",
                "\u2063\u2601\u2002\u2002\ud83c\udf27\u2002\u2601\u2002\ud83c\udf27\u2002\u2601\u2002\u2002\u2601 \u2002\u2002\ud83d\udca6\u2002\u2002\u2002\u2002\u2002\ud83d\udca6\u2002\u2002\u2002\ud83d\udc66\ud83d\udca6\u2002 \ud83d\udc66\u2002\u2002\u2002\ud83d\udca6\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\ud83d\udca6 \u2002\u2002\ud83d\udca6\u2063\u2002\u2002\ud83d\udc68\ud83c\udfff\u2002\u2002\u2002\ud83d\udca6\u2002\u2002\u2002\u2002\ud83d\udc72 \u2002\ud83d\udc73\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\ud83d\udca6 \u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2614 \u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\ud83d\udc69",
                "\u2063\ud83c\udf40\ud83c\udf40\ud83c\udf40\ud83c\udf40\ud83c\udf40\ud83c\udf40 \ud83c\udf40\ud83c\udfa9\u2728\u2728\ud83c\udfa9\ud83c\udf40 \ud83c\udf40\ud83d\ude00\u2002\u2728\u2002\ud83d\ude04\ud83c\udf40 \ud83c\udf40\ud83d\udc55\ud83c\udf7a\ud83c\udf7a\u2063\ud83d\udc5a\ud83c\udf40 \ud83c\udf40\ud83d\udc56\u2002\u2002\u2002\u2002\ud83d\udc56\ud83c\udf40 \ud83c\udf40\ud83d\udc5e\u2002\u2002\u2002\u2002\ud83d\udc5f\ud83c\udf40 \ud83c\udf40\ud83c\udf40\ud83c\udf40\ud83c\udf40\ud83c\udf40\ud83c\udf40",
                "\u2063\u2600\u2002\u2601\u2002\u2002\u2002\u2002\u2601\u2002\u2601\u2002\u2002\u2002\u2002\u2002\u2002\u2601 \u2002\u2002\u2601\u2002\u2002\u2002\u2601\u2002\u2002\u2002\u2063\u2002\u2002\u2002\u2002\u2002\u2002\u2601\u2002\u2002\u2002 \u2002\u2002\u2002\u2002\ud83d\udc2c \ud83c\udf0a\ud83c\udf0a\ud83c\udf0a\ud83c\udf0a\ud83c\udf0a\ud83c\udfc4\ud83c\udf0a\ud83c\udf0a\ud83c\udf0a\ud83c\udfd6\ud83c\udf34"),
                "\u2063\u2728\ud83c\udf1f\ud83c\udf1f\u2728\ud83c\udf1f\u2728\u2728\u2728\u2728\u2728\ud83c\udf1f\u2728 \u2728\u2728\u2728\ud83c\udf19\ud83c\udf1f\u2728\u2728\ud83c\udf1f\ud83c\udf1f\u2728\ud83c\udf1f\u2728 \u2728\u2728\u2728\u2728\u2063\u2728\ud83c\udf1f\ud83c\udf1f\u2728\u2728\ud83c\udf1f\ud83c\udf1f\u2728 __________\ud83d\udc83\ud83c\udfc3__________",
                "\u2063\u2063\u2601\u2601\u2601\u2601\u2601\u2601\u2601\u2601\u2601 \u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\ud83d\udcbb \u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\u2002\ud83d\udcbb\ud83d\udcbb\u2063 \u2002\u2002\u2002\u2002\u2002\u2002\u2002\ud83c\udfc4\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb \u2002\u2002\u2002\u2002\u2002\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb \ud83d\udcbb\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb\ud83d\udcbb",
                "\u2063\u2600\u2600\u2600 \ud83d\udc9b\ud83d\udc9b\ud83d\udc9b \u2002\u2002\ud83d\udc67\u2002\u2002\u2002\u2002\u2002 \u2615\ud83d\udc5a\ud83d\udc4c\u2063 \u2002\u2002\ud83d\udc56\u2002\u2002\u2002\u2002\u2002 \u2002\ud83d\udc61\ud83d\udc61 \ud83d\udc9b\ud83d\udc9b\ud83d\udc9b \u2600\u2600\u2600",
                "\u2063\u2601\u2601\u2601\u2601\u2601\u2601\u2601\u2601\u2601 \ud83c\udf1f\u2601\ud83d\ude0c\ud83d\ude0c\ud83d\ude0c\u2601\u2601\u2728\u2601 \u2601\ud83d\ude0c\ud83d\ude0c\u2601\u2601\ud83d\ude0c\u2601\u2601\u2601 \ud83d\ude0c\ud83d\ude0c\u2601\u2728\u2601\u2601\u2601\u2601\u2601 \ud83d\ude0c\ud83d\ude0c\u2601\u2601\u2601\u2601\u2601\u2063\u2601\u2601 \ud83d\ude0c\ud83d\ude0c\u2601Good\u2002Night\u2728 \u2601\ud83d\ude0c\ud83d\ude0c\u2601\u2601\ud83d\ude0c\u2601\u2601\u2601 \u2601\u2601\ud83d\ude0c\ud83d\ude0c\ud83d\ude0c\u2601\u2601\u2601\u2601 \u2601\u2601\u2601\u2601\u2601\u2601\u2601\u2601\u2601"),
                "\u2063\u2002\u2002\u2002\u2002\u2601\u2601\u2601\u2601\u2601\u3000\u2002\u3000\u2002 \u2002\u2002\u2601\u3000\u2002\u2002\ud83c\udf1e\u3000\u2002\u2002\u2601\u3000\u2002 \u2002\u2601\u2002\u2002\u3000\u2002\u3000\u2002\u3000\u2002\u2002\u2002\u2601 \u2601\ud83c\udf34\ud83c\udf34\ud83c\udf34\ud83c\udf34\ud83c\udf34\ud83c\udf34\ud83c\udf34\u2601 \u2063\u2002\u2601\u3000\u2002\ud83d\udc2c\u3000\u2002\ud83c\udf79\u3000\u2002\u2601 \u2002\u2002\u2601\ud83c\udf0a\ud83c\udf0a\ud83c\udf0a\ud83c\udf0a\ud83c\udf0a\u2601\u3000\u2002 \u2002\u2002\u2002\u2002\u2601\u2601\u2601\u2601\u2601\u3000\u2002\u3000\u2002 \u2002\u2002\u2002\u2002\ud83d\udcad\u3000\u2002\u3000\u2002\u3000\u2002 \u2002\u2002\ud83d\ude4e",
                "\u2063\u2601\u3000\u2002\u3000\u2002\u2601\u3000\u2002\ud83c\udf1e\u3000\u2002 \u3000\u2002\u3000\u2002\ud83d\udc1d\u3000\u2002\u3000\u2002\u3000\u2002\u2601 \u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002 \ud83d\udc1d\u3000\u2002\u3000\u2002\ud83d\udc1d\u3000\u2002\u3000\u2002\u2063\u3000\u2002\u3000\u2002\u3000\u2002 \u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\u2002\u2002\ud83d\udc3b\u3000\u2002\u3000\u2002 \u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\ud83c\udf74\ud83d\udc55\u3000\u2002\u3000\u2002 \u3000\u2002\u3000\u2002\u3000\u2002\u3000\u2002\ud83c\udf6f\u3000\u2002\ud83d\udc56",
                "\u2063\ud83c\udf89\ud83d\udd6f\ud83c\udf89\ud83d\udd6f\ud83c\udf89\ud83d\udd6f\ud83c\udf89\u2002 \ud83c\udf89\ud83d\udd6f\ud83c\udf89\ud83d\udd6f\ud83c\udf89\ud83d\udd6f\ud83c\udf89\u2002 \ud83c\udf89\ud83d\udd6f\ud83c\udf89\ud83d\udd6f\ud83c\udf89\ud83d\udd6f\ud83c\udf89\u2002 \ud83c\udf82\ud83c\udf82\ud83c\udf82\u2063\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\u2002 \ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\u2002 \ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\u2002 \ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82\ud83c\udf82",
                "\u2063\u2002\u2002\u2002\u2002\ud83c\udf1f \u2002\u2002\u2002\u2002\ud83c\udf84 \u2002\u2002\u2002\ud83c\udf84\ud83c\udf84 \u2002\u2002\ud83c\udf84\u2063\ud83c\udf84\ud83c\udf84 \u2002\ud83c\udf84\ud83c\udf84\ud83c\udf84\ud83c\udf84 \ud83c\udf84\ud83c\udf84\ud83c\udf84\ud83c\udf84\ud83c\udf84 \u2002\u2002\ud83c\udf81\ud83c\udf81\ud83c\udf81"),
                "\u2591\u2580\u2584\u2591\u2591\u2584\u2580 \u2584\u2584\u2584\u2588\u2588\u2584\u2584\u2584\u2584\u2584\u2591\u2580\u2588\u2580\u2590\u2591\u258c \u2588\u2592\u2591\u2592\u2591\u2592\u2591\u2588\u2580\u2588\u2591\u2591\u2588\u2591\u2590\u2591\u258c \u2588\u2591\u2592\u2591\u2592\u2591\u2592\u2588\u2580\u2588\u2591\u2591\u2588\u2591\u2591\u2588 \u2588\u2584\u2584\u2584\u2584\u2584\u2584\u2588\u2588\u2588\u2550\u2550\u2550\u2550\u2550\u2550");
        // make a list is given the 26 strings with 26 any types, so its result is a list of length
        // 26.
        return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, decorations, asciiArtListSite, "make a list");
    }

    /**
     * Forced as a Promise by $define after component creation, and it matches the REPL branch of
     * run step for step. It returns the result of the last property set.
     */
    static Object setAppProperties() {
        runtime.setAndCoerceProperty$Ex(formNameSym, appIdSym, "YOUR_APP_ID", textSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, appNameSym, "whatsapp_tool", textSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, primaryColorSym, primaryColorValue, numberSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, receiveSharedTextSym, "none", textSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, titleSym, "text2", textSym);
        return runtime.setAndCoerceProperty$Ex(formNameSym, titleVisibleSym, Boolean.FALSE, booleanSym);
    }

    /**
     * Runs when the form's Initialize event is dispatched to the handler bound in run.
     */
    public Object text2$Initialize() {
        // Marks this form as the current one, so the global and component lookups below resolve
        // against it.
        runtime.setThisForm();
        // Loops from 1 to the length of g$name in steps of 1, calling the range-item thunk with
        // each number. With the 26-item list the numbers run 1 through 26; with an empty list the
        // range is 1 to 0.
        return runtime.yailForRange(rangeItemThunk, oneValue,
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
                LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(globalNameSym, runtime.$Stthe$Mnnull$Mnvalue$St)),
                lengthSite, "length of list"), oneValue);
    }

    // Creates one dynamic button per list item, coloured and labelled with that item.
    static Object handleRangeItem(Object number) {
        // A Package value is treated as the marker for an unbound variable and raises a runtime
        // error; any other value is used as the button id. The same check repeats before each use.
        Object createId;
        if (number instanceof Package) {
            createId = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(numberVarSym), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            createId = number;
        }
        // Creates the button numbered by the loop value inside the scroll arrangement, which is
        // looked up by name in the form environment. That arrangement must already exist, which
        // $define guarantees before Initialize fires.
        runtime.callComponentMethod(dynamicButton1Sym, createButtonSym,
                LList.list2(createId, runtime.lookupInCurrentFormEnvironment(verticalScrollArrangement1Sym)),
                createButtonSite);
        Object colorId;
        if (number instanceof Package) {
            colorId = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(numberVarSym), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            colorId = number;
        }
        // Colours the same button id: the three components become a list, make-color turns that
        // list into a colour, and SetBackgroundColor receives the id and the colour.
        runtime.callComponentMethod(dynamicButton1Sym, setBackgroundColorSym,
                LList.list2(colorId,
                runtime.callYailPrimitive(runtime.make$Mncolor,
                LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(redValue, greenValue, blueValue),
                makeYailListSite, "make a list")), makeColorSite, "make-color")), setBackgroundColorSite);
        Object textId;
        if (number instanceof Package) {
            textId = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(numberVarSym), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            textId = number;
        }
        // Reads g$name again on each iteration, so every button text comes from the current global
        // value. Binding g$name to another list before Initialize changes the button texts.
        Object items = runtime.lookupGlobalVarInCurrentFormEnvironment(globalNameSym, runtime.$Stthe$Mnnull$Mnvalue$St);
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(numberVarSym), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        // Sets the button's text to the list item at the same position. For number 3 this is
        // button 3 with item 3 of g$name, since list positions start at 1.
        return runtime.callComponentMethod(dynamicButton1Sym, setTextSym,
                LList.list2(textId, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(items, number), selectListItemArgsSite,
                "select list item")), setTextSite);
    }

    /**
     * Property values match setVerticalArrangementProperties line for line.
     */
    static Object setVerticalArrangementPropertiesRepl() {
        // Sets four properties on the vertical scroll arrangement, with Height and Width given the
        // same value.
        runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Sym, alignHorizontalSym, alignHorizontalValue, numberSym);
        runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Sym, backgroundColorSym, verticalBackgroundColor, numberSym);
        runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Sym, heightSym, fillParentValue, numberSym);
        return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Sym, widthSym, fillParentValue, numberSym);
    }

    /**
     * The same four settings, in the same order, as the REPL variant above.
     */
    static Object setVerticalArrangementProperties() {
        runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Sym, alignHorizontalSym, alignHorizontalValue, numberSym);
        runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Sym, backgroundColorSym, verticalBackgroundColor, numberSym);
        runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Sym, heightSym, fillParentValue, numberSym);
        return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Sym, widthSym, fillParentValue, numberSym);
    }

    /**
     * Property values match setHorizontalArrangementProperties line for line.
     */
    static Object setHorizontalArrangementPropertiesRepl() {
        // Sets the background colour and marks the horizontal arrangement as a card. The method
        // returns the result of the last set.
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, backgroundColorSym, horizontalBackgroundColor, numberSym);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, isCardSym, Boolean.TRUE, booleanSym);
    }

    /**
     * The same two settings as the REPL variant above.
     */
    static Object setHorizontalArrangementProperties() {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, backgroundColorSym, horizontalBackgroundColor, numberSym);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, isCardSym, Boolean.TRUE, booleanSym);
    }

    /**
     * Property values match setLabel1Properties line for line.
     */
    static Object setLabel1PropertiesRepl() {
        // Makes the label clickable, bold, sized and marquee-scrolling, then sets its fixed
        // instruction text and colour.
        runtime.setAndCoerceProperty$Ex(label1Sym, clickableSym, Boolean.TRUE, booleanSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, fontBoldSym, Boolean.TRUE, booleanSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, fontSizeSym, fontSizeValue, numberSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, marqueeSym, Boolean.TRUE, booleanSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, textPropSym, "Click text to copy and long click to share", textSym);
        return runtime.setAndCoerceProperty$Ex(label1Sym, textColorSym, textColorValue, numberSym);
    }

    /**
     * The same six label settings as the REPL variant above.
     */
    static Object setLabel1Properties() {
        runtime.setAndCoerceProperty$Ex(label1Sym, clickableSym, Boolean.TRUE, booleanSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, fontBoldSym, Boolean.TRUE, booleanSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, fontSizeSym, fontSizeValue, numberSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, marqueeSym, Boolean.TRUE, booleanSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, textPropSym, "Click text to copy and long click to share", textSym);
        return runtime.setAndCoerceProperty$Ex(label1Sym, textColorSym, textColorValue, numberSym);
    }

    /**
     * Gets the text of the clicked button by id and hands it to the clipboard component's Copy.
     * Clicking button 3 copies whatever text SetText last gave button 3.
     */
    public Object Dynamic_Button1$ButtonClick(Object id) {
        // The raw event argument is sanitized first, so the handler works on a runtime-form value.
        Object buttonId = runtime.sanitizeComponentData(id);
        runtime.setThisForm();
        // The same unbound-variable check as in handleRangeItem; a Package value raises the error
        // instead of being used as an id.
        if (buttonId instanceof Package) {
            buttonId = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(idVarSym), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        return runtime.callComponentMethod(taifunClipboard1Sym, copySym,
                LList.list1(runtime.callComponentMethod(dynamicButton1Sym, getTextSym, LList.list1(buttonId), clickGetTextSite)),
                clickCopySite);
    }

    /**
     * The long-press variant: it reads the same button text by id but passes it to the sharing
     * component's ShareMessage instead of the clipboard.
     */
    public Object Dynamic_Button1$ButtonLongClick(Object id) {
        Object buttonId = runtime.sanitizeComponentData(id);
        runtime.setThisForm();
        if (buttonId instanceof Package) {
            buttonId = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(idVarSym), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        return runtime.callComponentMethod(sharing1Sym, shareMessageSym,
                LList.list1(runtime.callComponentMethod(dynamicButton1Sym, getTextSym, LList.list1(buttonId), longClickGetTextSite)),
                longClickShareSite);
    }

    /**
     * Used by dispatchGenericEvent to build handler names. The argument must be non-null, since
     * its class is read directly.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Has an empty body, so each logging call in this class only builds its message string.
     */
    public void androidLogForm(Object message) {}

    /**
     * Replaces any existing binding for the name. Components, handlers and the form itself are all
     * stored this way.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name,
                form$Mnenvironment, object}));
        // Requires form$Mnenvironment to be set, which run(CallContext) does before any call.
        form$Mnenvironment.put(name, object);
    }

    // Returns the bound value, or the default when the environment is missing or the name is unbound.
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name)
                : defaultValue;
    }

    /**
     * Unlike lookupInFormEnvironment, this reads the environment without a null check, so it
     * relies on run having created it.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Binds one global variable value. $define calls this once per queued global, after the value
     * thunk has been evaluated.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name,
                global$Mnvar$Mnenvironment, object}));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Stores a (component . event) pair at the front of the list. For example, the button's
        // click is stored as (Dynamic_Button1 . ButtonClick).
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * The four fields are read back in $define by position: car is the container, cadr the class
     * name, caddr the component name and cadddr the init thunk.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
                components$Mnto$Mncreate);
    }

    /**
     * The thunk is stored uncalled; $define applies it later to get the variable's value.
     */
    public void addToGlobalVars(Object var, Object valueThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Stores a Promise that runs once when $define forces it.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Converts the error to text, passing null through unchanged, and hands it to RetValManager.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // Reads the exception's getMessage part by name and calls it.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
            // Shows an alert with the message, the YAIL error type when there is one or Runtime
            // Error otherwise, and an End Application button.
            RuntimeErrorAlert.alert(this,
                    message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        // The handler is found in two steps: the registered name must be bound to this exact
        // component object, and the handler symbol is then derived from the component and event
        // names.
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        boolean handled;
        // A name no longer bound in the environment is unregistered, so the dispatcher stops
        // sending that event here.
        if (isBoundInFormEnvironment(registeredObject)) {
            // Identity comparison: a different component registered under the same name gets no
            // handler call and counts as not handled.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The event arguments become a list and are applied to the handler. For a
                    // button click this is a one-item list with the button id.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // The form's own PermissionNeeded event is reported through
                    // processException, and every other permission failure becomes a
                    // PermissionDenied call. Either way the event counts as not handled.
                    // IsEqual is evaluated only when the component is the form itself. For any
                    // other component the condition is false and PermissionDenied is raised
                    // instead.
                    if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(exception);
                    } else {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    }
                    handled = false;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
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

    /**
     * Looks for a handler named any$<simple class name>$<event>. For example, a Label firing Click
     * gives any$Label$Click. If no handler is bound, the lookup returns FALSE and nothing runs.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
            Object[] args) {
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$",
                getSimpleName(componentObject), "$", eventName}));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then the not-already-handled flag as a
                // boolean, then the event arguments.
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException exception) {
                exception.printStackTrace();
                // Permission failures are split the same way as in dispatchEvent. This method
                // returns nothing, so the split only decides which report is made.
                if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * The full event name becomes the symbol to look up. Handlers bound in run under names such as
     * Dynamic_Button1$ButtonClick must match it exactly, and an unmatched name yields FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(),
                eventName == null ? null : eventName.toString())));
    }

    @Override
    public void $define() {
        try {
            // Scheme is set as the default language before run, because the registration steps
            // call Scheme procedures.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception thrown here is reported through processException, and setup then
                // continues with whatever was queued up to the failure.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // The form is stored under its own name, which lets dispatchEvent find this instance
            // when handling the form's Initialize event.
            text2 = this;
            addToFormEnvironment(formNameSym, this);
            // Registers every queued (component . event) pair for delegation against this
            // instance.
            for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                Object eventInfo = ((Pair) rest).getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this,
                        componentName == null ? null : componentName.toString(),
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Reversing restores declaration order: vertical arrangement, horizontal
                // arrangement, label, dynamic button, clipboard, sharing. Each parent must appear
                // before its children.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Queued after run, so it is prepended last. After the reverse below, g$name is
                // bound first and *the-null-value* second.
                addToGlobalVars(theNullValueSym, nullValueThunk);
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    // The container is looked up by name in the form environment. A parent that
                    // hasn't been created yet would return FALSE here.
                    Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
                    // Builds the component reflectively from its class name, passing the container
                    // as the constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the component in the field whose name matches the component symbol,
                    // then binds it in the form environment under that symbol.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    addToFormEnvironment((Symbol) componentName, componentObject);
                }
                LList globalVars = lists.reverse(global$Mnvars$Mnto$Mncreate);
                for (Object rest = globalVars; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object varValue = ((Pair) rest).getCar();
                    Object var = lists.car.apply1(varValue);
                    Object valueThunk = lists.cadr.apply1(varValue);
                    // Each value thunk is applied only now, after all components exist, and its
                    // result is bound in the global environment.
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valueThunk));
                }
                // Forces each deferred form-level Promise in registration order, which here
                // applies the six form properties.
                for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty;
                        rest = ((Pair) rest).getCdr()) {
                    misc.force(((Pair) rest).getCar());
                }
                // Second pass over the same ordered list: applies each component's init thunk,
                // skipping entries registered with FALSE.
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                // Third pass: calls Initialize on each component object read back from its field.
                // This happens only after every component exists and has its properties set.
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Joins symbol names into one new symbol; for example, symbols a and b give the symbol ab. A
     * non-symbol argument throws and is rethrown.
     */
    public static SimpleSymbol symbolAppend(Object[] args) {
        try {
            LList names = LList.Empty;
            // Walks the argument list, prepending each name string. reverseInPlace below puts them
            // back in argument order before string-append.
            Object rest = LList.makeList(args, 0);
            while (rest != LList.Empty) {
                Pair pair = (Pair) rest;
                rest = pair.getCdr();
                names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
            }
            return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Initial value of *the-null-value*.
    static Object nullValue() {
        // Returns Java null as the value bound to *the-null-value*.
        return null;
    }

    /**
     * Builds every callable wrapper for this instance. It must run before $define, which uses the
     * static thunks assigned here.
     */
    public text2() {
        ModuleInfo.register(this);
        text2$frame frame = new text2$frame();
        // Links the frame back to this form so that calls through the wrappers reach this
        // instance.
        frame.$main = this;
        // The last argument packs the maximum argument count into the upper bits and the minimum
        // into the low twelve. So 4097 means exactly one argument, 8194 two, 16388 four and 0
        // none.
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSym, 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 2, androidLogFormSym, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, addToFormEnvironmentSym, 8194);
        // 8193 means one or two arguments, matching the two lookupInFormEnvironment overloads.
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, lookupInFormEnvironmentSym, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSym, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSym, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 8, addToEventsSym, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 9, addToComponentsSym, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, addToGlobalVarsSym, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, addToFormDoAfterCreationSym, 4097);
        send$Mnerror = new ModuleMethod(frame, 12, sendErrorSym, 4097);
        process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 14, dispatchEventSym, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 15, dispatchGenericEventSym, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 16, lookupHandlerSym, 8194);
        ModuleMethod nullValueMethod = new ModuleMethod(frame, 17, null, 0);
        // Records where this thunk's source is, for error reporting.
        nullValueMethod.setProperty("source-location", "/tmp/runtime1937284103817069522.scm:615");
        nullValueThunk = nullValueMethod;
        $define = new ModuleMethod(frame, 18, "$define", 0);
        asciiArtThunk = new ModuleMethod(frame, 19, null, 0);
        setAppPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        rangeItemThunk = new ModuleMethod(frame, 21, null, 4097);
        // Takes no arguments, matching text2$Initialize(), and is bound in run under
        // text2InitializeSym.
        text2$Initialize = new ModuleMethod(frame, 22, text2InitializeSym, 0);
        verticalArrangementReplThunk = new ModuleMethod(frame, 23, null, 0);
        verticalArrangementThunk = new ModuleMethod(frame, 24, null, 0);
        horizontalArrangementReplThunk = new ModuleMethod(frame, 25, null, 0);
        horizontalArrangementThunk = new ModuleMethod(frame, 26, null, 0);
        labelReplThunk = new ModuleMethod(frame, 27, null, 0);
        labelThunk = new ModuleMethod(frame, 28, null, 0);
        // Both button handlers take one argument, the button id passed from the event.
        Dynamic_Button1$ButtonClick = new ModuleMethod(frame, 29, dynamicButtonClickHandlerSym, 4097);
        Dynamic_Button1$ButtonLongClick = new ModuleMethod(frame, 30, dynamicButtonLongClickHandlerSym, 4097);
    }

    /**
     * Defaults to FALSE, the value dispatchGenericEvent tests for when no handler exists.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    @Override
    public void run() {
        // Swaps in a VoidConsumer so registration results are discarded. runCleanup then gets the
        // saved consumer back along with any error thrown.
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(context);
            error = null;
        } catch (Throwable thrown) {
            error = thrown;
        }
        // The cleanup step always runs, whether run(context) finished normally or recorded a
        // Throwable.
        ModuleBody.runCleanup(context, error, consumer);
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so any Throwable, checked or not, leaves the method as thrown and
        // is never wrapped.
        throw (T) thrown;
    }
}
