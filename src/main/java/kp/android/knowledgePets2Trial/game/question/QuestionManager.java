/*
 * Holds a fixed vocabulary quiz in memory as a map from definition text to the word it defines,
 * and hands out one random definition plus its answer lookup. A single shared manager is created
 * lazily by getInstance; its private constructor fills the map through loadQuestionDataBase, which
 * allocates a fresh HashMap and then lets loadQuestions insert every pair. Callers typically draw
 * a definition with getRandomQuestion and then pass that exact string to getAnswer to get the
 * matching word. releaseResource drops both the map and the shared instance, so the next
 * getInstance call builds and fills a new manager from scratch.
 */
package kp.android.knowledgePets2Trial.game.question;

import java.util.HashMap;
import java.util.Random;

public class QuestionManager {
	/**
	 * Shared instance, null until the first getInstance call and set back to null by
	 * releaseResource. Because it is static, every caller of getInstance sees the same manager
	 * until it is released.
	 */
	private static QuestionManager m_Instance = null;
	
	/**
	 * Keys are the definition texts shown as questions and values are the words that answer them.
	 * HashMap equality is exact and case-sensitive, so a lookup must use the key string character
	 * for character. The field becomes null after releaseResource, and both query methods check
	 * for that before using it.
	 */
	private HashMap<String, String> m_questionsDB;
	
	/**
	 * Being private, the constructor forces all access through getInstance. Filling the map here
	 * means a manager is never handed out with an unloaded map.
	 */
	private QuestionManager(){
		loadQuestionDataBase();
	}
	
	/**
	 * Creates and loads the manager only on the first call, or on the first call after
	 * releaseResource, and returns the same object on every later call. Building a manager runs
	 * the full load, so that first call carries all the insertion work.
	 */
	public static QuestionManager getInstance(){
		if(m_Instance  == null){
			m_Instance = new QuestionManager();
		}
		return m_Instance;
	}
	
	
	/**
	 * Rebuilds the map from nothing: a new empty HashMap replaces any existing one before
	 * loadQuestions refills it. Calling it again on a loaded manager therefore yields the same
	 * entries rather than doubled ones, because put on an existing key only overwrites its value.
	 */
	public void loadQuestionDataBase(){
		// The map must exist before loadQuestions runs, since every entry there is a put on this
		// field. Calling loadQuestions against a null field would throw NullPointerException.
		m_questionsDB = new HashMap<String, String>();
		loadQuestions();
	}
	
	// Strips a trailing part-of-speech tag ("adj", "adv", "n", "v") together with its separator.
	private String removeTrailing(String line){

		if(line.endsWith("adj") || line.endsWith("adv") ){
			line = line.substring(0, line.length()-4);
		}else if(line.endsWith("n") || line.endsWith("v") ){
			line = line.substring(0, line.length()-2);
		}
		return line;
	}
	
	/**
	 * Returns a definition, never the word. The caller keeps that string and passes it unchanged
	 * to getAnswer to find the word that answers it.
	 */
	public String getRandomQuestion(){
		// Starts as null so that the released-map branch below returns null rather than a stale
		// value.
		String question = null;
		
		// This branch is taken only on a manager whose map was dropped by releaseResource while a
		// caller still held a reference to it. In that case the method returns null instead of
		// throwing.
		if(m_questionsDB == null){
			question = null;
		}else{
			Random r = new Random();
			// nextInt(n) returns a value from 0 through n-1. With three keys, for example, the
			// index is 0, 1 or 2, which always fits the array built on the next line. nextInt
			// throws IllegalArgumentException when n is zero, so the map must hold at least one
			// entry. loadQuestions guarantees that for a loaded manager.
			int index = r.nextInt(m_questionsDB.keySet().size());

			// toArray returns Object[], hence the cast to String. HashMap key order is
			// unspecified, but the index is uniform, so every key has the same chance of being
			// picked. The array is rebuilt on each call, so the cost grows with the number of
			// entries.
			question = (String)m_questionsDB.keySet().toArray()[index];
		}
		
		return question;
	}
	
	/**
	 * Looks up the word for a definition by exact key match. For example, "Plentiful" gives
	 * "abundant", while "plentiful" gives null because String equality is case-sensitive. A text
	 * that is not stored, or a null argument, also yields null, since HashMap.get returns null for
	 * absent keys.
	 */
	public String getAnswer(String question){
		String answer = null;

		// Guards against a manager released by releaseResource. The method returns null here
		// rather than throwing, matching getRandomQuestion's behaviour in the same state.
		if(m_questionsDB != null){
			answer = m_questionsDB.get(question);
		}
		return answer;
	}
	
	/**
	 * Lets the map and the shared instance be garbage-collected once nothing else refers to them.
	 * Any reference obtained earlier stays usable: both query methods then return null on it.
	 */
	public void releaseResource(){
		m_questionsDB = null;
		// Clearing the static reference makes the next getInstance construct and reload a new
		// manager. Without this line, getInstance would keep returning this object with its null
		// map, so every later query would return null.
		m_Instance = null;
	}
	
/**
 * Each entry is keyed by its definition, so a repeated definition keeps only the word put last.
 * Answers are stored exactly as written.
 */
private void loadQuestions()
{
// This first insertion relies on loadQuestionDataBase having just created the map. Each put after
// it adds one definition-to-word pair.
m_questionsDB.put("The lady superior of a nunnery", "abbess");
m_questionsDB.put("The superior of a community of monks", "abbot");
m_questionsDB.put("To give up (royal power or the like)", "abdicate");
m_questionsDB.put("Of, pertaining to, or situated on the abdomen", "abdominal");
m_questionsDB.put("A carrying away of a person against his will, or illegally", "abduction");
m_questionsDB.put("In bed; on a bed", "abed");
m_questionsDB.put("Deviation from a right, customary, or prescribed course", "aberration");
m_questionsDB.put("To aid, promote, or encourage the commission of (an offense)", "abet");
m_questionsDB.put("A state of suspension or temporary inaction", "abeyance");
m_questionsDB.put("The act of detesting extremely", "abhorrence");
m_questionsDB.put("Very repugnant; hateful", "abhorrent");
m_questionsDB.put("An abiding", "abidance");
m_questionsDB.put("Sunk to a low condition", "abject");
m_questionsDB.put("To recant, renounce, repudiate under oath", "abjure");
m_questionsDB.put("Competent for physical service", "able-bodied");
m_questionsDB.put("A washing or cleansing, especially of the body", "ablution");
m_questionsDB.put("To renounce (a right or privilege)", "abnegate");
m_questionsDB.put("Not conformed to the ordinary rule or standard", "abnormal");
m_questionsDB.put("Very hateful", "abominable");
m_questionsDB.put("To hate violently", "abominate");
m_questionsDB.put("A very detestable act or practice", "abomination");
m_questionsDB.put("Primitive; unsophisticated", "aboriginal");
m_questionsDB.put("The original of earliest known inhabitants of a country", "aborigines");
m_questionsDB.put("Without concealment or trickery", "aboveboard");
m_questionsDB.put("To wear away the surface or some part of by friction", "abrade");
m_questionsDB.put("That which is rubbed off", "abrasion");
m_questionsDB.put("A condensed form as of a book or play", "abridgment");
m_questionsDB.put("To abolish, repeal", "abrogate");
m_questionsDB.put("Beginning, ending, or changing suddenly or with a break", "abrupt");
m_questionsDB.put("The act of cutting off, as in a surgical operation", "abscission");
m_questionsDB.put("The fact of not being present or available", "absence");
m_questionsDB.put("Forgiveness, or passing over of offenses", "absolution");
m_questionsDB.put("To free from sin or its penalties", "absolve");
m_questionsDB.put("To drink in or suck up, as a sponge absorbs water", "absorb");
m_questionsDB.put("The act or process of absorbing", "absorption");
m_questionsDB.put("To keep oneself back (from doing or using something)", "abstain");
m_questionsDB.put("Self denial", "abstinence");
m_questionsDB.put("Dealing with matters difficult to be understood", "abstruse");
m_questionsDB.put("Inconsistent with reason or common sense", "absurd");
m_questionsDB.put("Plentiful", "abundant");
m_questionsDB.put("Employing harsh words or ill treatment", "abusive");
m_questionsDB.put("To touch at the end or boundary line", "abut");
m_questionsDB.put("Bottomless gulf", "abyss");
m_questionsDB.put("Of or pertaining to an academy, college, or university", "academic");
m_questionsDB.put("A member of an academy of literature, art, or science", "academician");
m_questionsDB.put("To agree", "accede");
m_questionsDB.put("To move faster", "accelerate");
m_questionsDB.put("To take when offered", "accept");
m_questionsDB.put("A way of approach or entrance; passage", "access");
m_questionsDB.put("Approachable", "accessible");
m_questionsDB.put("A person or thing that aids the principal agent", "accessory");
m_questionsDB.put("To utter with a shout", "acclaim");
m_questionsDB.put("To furnish something as a kindness or favor", "accommodate");
m_questionsDB.put("One who or that which accompanies", "accompanist");
m_questionsDB.put("To go with, or be associated with, as a companion", "accompany");
m_questionsDB.put("An associate in wrong-doing", "accomplice");
m_questionsDB.put("To bring to pass", "accomplish");
m_questionsDB.put("A portable free-reed musical instrument", "accordion");
m_questionsDB.put("To speak to", "accost");
m_questionsDB.put("To dress", "accouter");
m_questionsDB.put("To give credit or authority to", "accredit");
m_questionsDB.put("To become greater in quantity or number", "accumulate");
m_questionsDB.put("Exactness", "accuracy");
m_questionsDB.put("Conforming exactly to truth or to a standard", "accurate");
m_questionsDB.put("Doomed to evil, misery, or misfortune", "accursed");
m_questionsDB.put("A charge of crime, misdemeanor, or error", "accusation");
m_questionsDB.put("Of, pertaining to, or involving an accusation", "accusatory");
m_questionsDB.put("To charge with wrong doing, misconduct, or error", "accuse");
m_questionsDB.put("To make familiar by use", "accustom");
m_questionsDB.put("Sourness, with bitterness and astringency", "acerbity");
m_questionsDB.put("A salt of acetic acid", "acetate");
m_questionsDB.put("Of, pertaining to, or of the nature of vinegar", "acetic");
m_questionsDB.put("To be in pain or distress", "ache");
// The value keeps its leading capital, so getAnswer returns "Achillean" with an upper-case A, not
// an all-lower-case word.
m_questionsDB.put("Invulnerable", "Achillean");
m_questionsDB.put("Colorless", "achromatic");
m_questionsDB.put("A sour substance", "acid");
m_questionsDB.put("To change into acid", "acidify");
m_questionsDB.put("To recognize; to admit the genuineness or validity of", "acknowledge");
m_questionsDB.put("Recognition", "acknowledgment");
m_questionsDB.put("The highest point, or summit", "acme");
m_questionsDB.put("Pertaining to the act or sense of hearing", "acoustic");
m_questionsDB.put("To make familiar or conversant", "acquaint");
m_questionsDB.put("To comply; submit", "acquiesce");
m_questionsDB.put("Passive consent", "acquiescence");
m_questionsDB.put("To get as one's own", "acquire");
m_questionsDB.put("To free or clear, as from accusation", "acquit");
m_questionsDB.put("A discharge from accusation by judicial action", "acquittal");
m_questionsDB.put("Quantity or extent of land, especially of cultivated land", "acreage");
m_questionsDB.put("Harshly pungent or bitter", "acrid");
m_questionsDB.put("Full of bitterness", "acrimonious");
m_questionsDB.put("Sharpness or bitterness of speech or temper", "acrimony");
m_questionsDB.put("Any reality", "actuality");
m_questionsDB.put("To move or incite to action", "actuate");
m_questionsDB.put("Having fine and penetrating discernment", "acute");
m_questionsDB.put("Any substance of exceeding hardness or impenetrability", "adamant");
m_questionsDB.put("Something added, or to be added", "addendum");
m_questionsDB.put("To make inefficient or worthless; muddle", "addle");
m_questionsDB.put("To bring forward or name for consideration", "adduce");
m_questionsDB.put("To stick fast or together", "adhere");
m_questionsDB.put("Attachment", "adherence");
m_questionsDB.put("Clinging or sticking fast", "adherent");
m_questionsDB.put("The state of being attached or joined", "adhesion");
m_questionsDB.put("Good-by; farewell", "adieu");
m_questionsDB.put("The state of being adjacent", "adjacency");
m_questionsDB.put("That which is near or bordering upon", "adjacent");
m_questionsDB.put("To award or bestow by formal decision", "adjudge");
m_questionsDB.put("A vehement appeal", "adjuration");
m_questionsDB.put("Auxiliary", "adjutant");
m_questionsDB.put("One who manages affairs of any kind", "administrator");
m_questionsDB.put("Having the right or privilege of entry", "admissible");
m_questionsDB.put("Entrance, or the right or permission to enter", "admittance");
m_questionsDB.put("To warn of a fault", "admonish");
m_questionsDB.put("Gentle reproof", "admonition");
// This key begins with a lower-case letter, so getAnswer finds it only when given "unnecessary
// activity or ceremony" exactly as written. A capitalised form of the same sentence returns null.
m_questionsDB.put("unnecessary activity or ceremony", "ado");
m_questionsDB.put("Profound devotion", "adoration");
m_questionsDB.put("Having skill in the use of the bodily or mental powers", "adroit");
m_questionsDB.put("An adulterating substance", "adulterant");
m_questionsDB.put("To represent beforehand in outline or by emblem", "adumbrate");
m_questionsDB.put("Opposing or opposed", "adverse");
m_questionsDB.put("Misfortune", "adversity");
m_questionsDB.put("To refer incidentally", "advert");
m_questionsDB.put("One who advertises, especially in newspapers", "advertiser");
m_questionsDB.put("Not mandatory", "advisory");
m_questionsDB.put("The act of pleading a cause", "advocacy");
m_questionsDB.put("Of, pertaining to, or like the air", "aerial");
m_questionsDB.put("One who navigates the air, a balloonist", "aeronaut");
// This key also starts in lower case, unlike most definitions here. A lookup must reproduce the
// lower-case first letter to get "aeronautics".
m_questionsDB.put("the art or practice of flying aircraft", "aeronautics");
m_questionsDB.put("Easy to approach", "affable");
m_questionsDB.put("To act upon", "affect");
m_questionsDB.put("A studied or ostentatious pretense or attempt", "affectation");
m_questionsDB.put("Some auxiliary person or thing", "affiliate");
// The semicolon is part of the key, so it must appear in the string passed to getAnswer for
// "affirmative" to be found.
m_questionsDB.put("Answering yes; to a question at issue", "affirmative");
m_questionsDB.put("To fasten", "affix");
m_questionsDB.put("A profuse or abundant supply of riches", "affluence");
m_questionsDB.put("An open insult or indignity", "affront");
m_questionsDB.put("On fire", "afire");
m_questionsDB.put("In progress", "afoot");
m_questionsDB.put("Said in a preceding part or before", "aforesaid");
// "Once more, after rest or interval" and the shorter "Once more" further down are different keys.
// As a result, getAnswer("Once more") returns "anew", and only the full text returns "afresh".
m_questionsDB.put("Once more, after rest or interval", "afresh");
m_questionsDB.put("To pile or heap together", "agglomerate");
m_questionsDB.put("To cause to appear greatly", "aggrandize");
m_questionsDB.put("To make heavier, worse, or more burdensome", "aggravate");
m_questionsDB.put("The entire number, sum, mass, or quantity of something", "aggregate");
m_questionsDB.put("To make the first attack", "aggress");
m_questionsDB.put("An unprovoked attack", "aggression");
m_questionsDB.put("To give grief or sorrow to", "aggrieve");
m_questionsDB.put("Struck with terror and amazement", "aghast");
m_questionsDB.put("Able to move or act quickly, physically, or mentally", "agile");
m_questionsDB.put("To move or excite (the feelings or thoughts)", "agitate");
m_questionsDB.put("Pertaining to land, especially agricultural land", "agrarian");
m_questionsDB.put("Slight sickness", "ailment");
m_questionsDB.put("Delicate, ethereal", "airy");
m_questionsDB.put("Of similar nature or qualities", "akin");
m_questionsDB.put("A white or delicately tinted fine-grained gypsum", "alabaster");
m_questionsDB.put("Cheerful willingness", "alacrity");
m_questionsDB.put("Even though", "albeit");
m_questionsDB.put("Any shrub or small tree of the genus Alumnus, of the oak family", "alder");
m_questionsDB.put("An assumed name", "alias");
m_questionsDB.put("One who owes allegiance to a foreign government", "alien");
m_questionsDB.put("Capable of being aliened or alienated, as lands", "alienable");
m_questionsDB.put("To cause to turn away", "alienate");
m_questionsDB.put("Estrangement", "alienation");
m_questionsDB.put("That which nourishes", "aliment");
m_questionsDB.put("Anything that will neutralize an acid, as lime, magnesia, etc", "alkali");
m_questionsDB.put("To calm the violence or reduce the intensity of; mitigate", "allay");
m_questionsDB.put("To make less burdensome or less hard to bear", "alleviate");
m_questionsDB.put("A narrow street, garden path, walk, or the like", "alley");
m_questionsDB.put("Any combination or union for some common purpose", "alliance");
m_questionsDB.put("To assign a definite thing or part to a certain person", "allot");
m_questionsDB.put("Portion", "allotment");
// This key differs from "To refer incidentally", which maps to "advert". getAnswer distinguishes
// the two only by the trailing ", or by suggestion".
m_questionsDB.put("To refer incidentally, or by suggestion", "allude");
m_questionsDB.put("Flood", "alluvion");
m_questionsDB.put("Not in sympathy with or desiring to associate with others", "aloof");
m_questionsDB.put("To make change in", "alter");
m_questionsDB.put("Change or modification", "alteration");
m_questionsDB.put("To contend angrily or zealously in words", "altercate");
m_questionsDB.put("The lowest or deepest female voice or part", "alto");
m_questionsDB.put("Benevolence to others on subordination to self-interest", "altruism");
m_questionsDB.put("One who advocates or practices altruism", "altruist");
m_questionsDB.put("An alloy or union of mercury with another metal", "amalgam");
m_questionsDB.put("To mix or blend together in a homogeneous body", "amalgamate");
m_questionsDB.put("Designed to excite love", "amatory");
m_questionsDB.put("Having a double meaning", "ambiguous");
m_questionsDB.put("Eagerly desirous and aspiring", "ambitious");
m_questionsDB.put("Divinely sweet, fragrant, or delicious", "ambrosial");
m_questionsDB.put("A vehicle fitted for conveying the sick and wounded", "ambulance");
m_questionsDB.put("To walk about", "ambulate");
m_questionsDB.put("To relieve, as from pain or hardship", "ameliorate");
m_questionsDB.put("Willing and ready to submit", "amenable");
m_questionsDB.put("Done in a friendly spirit", "amicable");
m_questionsDB.put("Friendship", "amity");
m_questionsDB.put("Having a propensity for falling in love", "amorous");
m_questionsDB.put("Without determinate shape", "amorphous");
m_questionsDB.put("A love-affair, especially one of an illicit nature", "amour");
m_questionsDB.put("The practical unit of electric-current strength", "ampere");
// The ampersand is stored literally in the key. getRandomQuestion can therefore return text
// containing "&", and getAnswer needs that same character to give "ampersand".
m_questionsDB.put("The character &; and", "ampersand");
m_questionsDB.put("Living both on land and in water", "amphibious");
m_questionsDB.put("Largeness", "amplitude");
m_questionsDB.put("Sufficiently", "amply");
m_questionsDB.put("To remove by cutting, as a limb or some portion of the body", "amputate");
m_questionsDB.put("Diversion", "amusement");
m_questionsDB.put("Anything occurring or existing out of its proper time", "anachronism");
m_questionsDB.put("One who analyzes or makes use of the analytical method", "analyst");
m_questionsDB.put("To examine minutely or critically", "analyze");
m_questionsDB.put("Absence or utter disregard of government", "anarchy");
m_questionsDB.put("Anything forbidden, as by social usage", "anathema");
m_questionsDB.put("One's ancestors collectively", "ancestry");
m_questionsDB.put("A brief account of some interesting event or incident", "anecdote");
m_questionsDB.put("Deficiency of blood or red corpuscles", "anemia");
m_questionsDB.put("Affected with anemia", "anemic");
m_questionsDB.put("An instrument for measuring the force or velocity of wind", "anemometer");
m_questionsDB.put("Pertaining to or producing loss of sensation", "anesthetic");
// Exact-match lookup keeps this entry separate from the longer "Once more, after rest or interval"
// key, which answers "afresh" instead of "anew".
m_questionsDB.put("Once more", "anew");
m_questionsDB.put("Saintly", "angelic");
// Both the value and the capital E inside the key are kept as written. Key matching is
// case-sensitive throughout, so the same text with a lower-case "england" would not be found.
m_questionsDB.put("Hatred or dread of England or of what is English", "Anglophobia");
m_questionsDB.put("Sharp-cornered", "angular");
m_questionsDB.put("Withered", "anhydrous");
m_questionsDB.put("The utterance of criticism or censure", "animadversion");
m_questionsDB.put("To pass criticism or censure", "animadvert");
m_questionsDB.put("An animal of microscopic smallness", "animalcule");
m_questionsDB.put("To make alive", "animate");
// "Hatred" on its own answers "animosity". The longer key beginning "Hatred or dread of England"
// is a separate entry answering "Anglophobia".
m_questionsDB.put("Hatred", "animosity");
m_questionsDB.put("Historian", "annalist");
m_questionsDB.put("A record of events in their chronological order, year by year", "annals");
m_questionsDB.put("To add or affix at the end", "annex");
m_questionsDB.put("To destroy absolutely", "annihilate");
m_questionsDB.put("To make explanatory or critical notes on or upon", "annotate");
m_questionsDB.put("Occurring every year", "annual");
m_questionsDB.put("An annual allowance, payment, or income", "annuity");
m_questionsDB.put("Proclamation", "annunciation");
m_questionsDB.put("Of unknown authorship", "anonymous");
// The answer keeps its capital A, and getAnswer returns it unchanged as "Antarctic".
m_questionsDB.put("Pertaining to the south pole or the regions near it", "Antarctic");
m_questionsDB.put("To precede", "antecede");
m_questionsDB.put("A waiting room for those who seek audience", "antechamber");
m_questionsDB.put("To assign or affix a date to earlier than the actual one", "antedate");
m_questionsDB.put("Before noon", "antemeridian");
m_questionsDB.put("Pertaining to time before the world's creation", "antemundane");
m_questionsDB.put("Occurring or existing before birth", "antenatal");
m_questionsDB.put("Prior", "anterior");
m_questionsDB.put("Hard coal", "anthracite");
m_questionsDB.put("The science of man in general", "anthropology");
m_questionsDB.put("Having or resembling human form", "anthropomorphous");
m_questionsDB.put("A grotesque, ludicrous, or fantastic action", "antic");
m_questionsDB.put("Inconsistency or contradiction in terms or ideas", "antilogy");
m_questionsDB.put("A response or alteration of responses, generally musical", "antiphon");
m_questionsDB.put("An anthem or other composition sung responsively", "antiphony");
m_questionsDB.put("A place or region on the opposite side of the earth", "antipodes");
m_questionsDB.put("To make old or out of date", "antiquate");
m_questionsDB.put("Pertaining to ancient times", "antique");
m_questionsDB.put("Opposed to human slavery", "antislavery");
m_questionsDB.put("A word directly opposed to another in meaning", "antonym");
m_questionsDB.put("Distressed in mind respecting some uncertain matter", "anxious");
m_questionsDB.put("Insensibility to emotion or passionate feeling", "apathy");
m_questionsDB.put("Hole", "aperture");
m_questionsDB.put("The highest point, as of a mountain", "apex");
m_questionsDB.put("Proverb", "aphorism");
m_questionsDB.put("A place where bees are kept", "apiary");
m_questionsDB.put("The climax", "apogee");
m_questionsDB.put("A disclaimer of intentional error or offense", "apology");
m_questionsDB.put("A total departure from one's faith or religion", "apostasy");
m_questionsDB.put("False", "apostate");
m_questionsDB.put("Any messenger commissioned by or as by divine authority", "apostle");
m_questionsDB.put("One who keeps drugs for sale and puts up prescriptions", "apothecary");
m_questionsDB.put("Deification", "apotheosis");
m_questionsDB.put("To fill with dismay or horror", "appall");
m_questionsDB.put("Easily understood", "apparent");
m_questionsDB.put("Ghost", "apparition");
m_questionsDB.put("To soothe by quieting anger or indignation", "appease");
m_questionsDB.put("Capable of being appealed to", "appellate");
m_questionsDB.put("Appropriate", "apposite");
m_questionsDB.put("The act of placing side by side, together, or in contact", "apposition");
m_questionsDB.put("To estimate the money value of", "appraise");
m_questionsDB.put("Capable of being discerned by the senses or intellect", "appreciable");
m_questionsDB.put("To make a prisoner of (a person) in the name of the law", "apprehend");
m_questionsDB.put("Capable of being conceived", "apprehensible");
m_questionsDB.put("Sanction", "approbation");
m_questionsDB.put("Suitable for the purpose and circumstances", "appropriate");
m_questionsDB.put("Of, pertaining to, or containing water", "aqueous");
m_questionsDB.put("Fixed or done capriciously", "arbitrary");
m_questionsDB.put("To act or give judgment as umpire", "arbitrate");
m_questionsDB.put("A tree", "arbor");
m_questionsDB.put("Of or pertaining to a tree or trees", "arboreal");
m_questionsDB.put("Having the nature of a tree", "arborescent");
m_questionsDB.put("The cultivation of trees or shrubs", "arboriculture");
m_questionsDB.put("Antiquated", "archaic");
m_questionsDB.put("Obsolescence", "archaism");
m_questionsDB.put("An angel of high rank", "archangel");
m_questionsDB.put("A high official administrator of the affairs of a diocese", "archdeacon");
m_questionsDB.put("A prototype", "archetype");
m_questionsDB.put("Burning with passion", "ardent");
m_questionsDB.put("Intensity of passion or affection", "ardor");
m_questionsDB.put("Very dry", "arid");
m_questionsDB.put("A hereditary nobility", "aristocracy");
m_questionsDB.put("A hereditary noble or one nearly connected with nobility", "aristocrat");
m_questionsDB.put("A fleet of war-vessels", "armada");
m_questionsDB.put("As much as can be held in the arm or arms", "armful");
m_questionsDB.put("An arsenal", "armory");
m_questionsDB.put("An agreeable odor", "aroma");
m_questionsDB.put("To put in definite or proper order", "arrange");
m_questionsDB.put("Notoriously bad", "arrant");
m_questionsDB.put("Something overdue and unpaid", "arrear");
m_questionsDB.put("A coming to stopping-place or destination", "arrival");
m_questionsDB.put("Characterized by craft or cunning", "artful");
m_questionsDB.put("Trickery", "artifice");
m_questionsDB.put("Ingenuous", "artless");
m_questionsDB.put("Dominant", "ascendant");
m_questionsDB.put("The act of rising", "ascension");
m_questionsDB.put("A rising, soaring, or climbing", "ascent");
m_questionsDB.put("To assign as a quality or attribute", "ascribe");
m_questionsDB.put("Having no distinct sexual organs", "asexual");
m_questionsDB.put("Pale", "ashen");
m_questionsDB.put("With a side or indirect glance or meaning", "askance");
m_questionsDB.put("Harshness or roughness of temper", "asperity");
m_questionsDB.put("One who seeks earnestly, as for advancement, honors, place", "aspirant");
m_questionsDB.put("An earnest wish for that which is above one's present reach", "aspiration");
m_questionsDB.put("One who attacks", "assailant");
m_questionsDB.put("One who kills, or tries to kill, treacherously or secretly", "assassin");
m_questionsDB.put("Murderer, as by secret assault or treachery", "assassination");
m_questionsDB.put("The chemical analysis or testing of an alloy ore", "assay");
m_questionsDB.put("To express agreement with a statement or matter of opinion", "assent");
m_questionsDB.put("To determine the amount of (a tax or other sum to be paid)", "assess");
m_questionsDB.put("An officer whose duty it is to assess taxes", "assessor");
// This is the final insertion, after which the map holds every pair. getRandomQuestion can then
// pick from a non-empty key set, and getAnswer can resolve any definition it returns.
m_questionsDB.put("Diligent", "assiduous");
	}

}
