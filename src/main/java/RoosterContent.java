/*
 * Builds the content pages of the rooster section and holds the paragraph texts they show.
 * buildPage picks one of three public static text arrays by a numeric code and turns each non-null
 * paragraph into a full-width TextItem. It inserts one image item after a chosen paragraph and
 * ends the page with a menu item wired to the OnFire object it is given. Images are loaded through
 * Strings.loadImage under the decimal string of a Config id, and paragraph and label strings go
 * through Resources.getText before they are shown. Building the menu item also stores a fresh
 * Command in MenuCommands.exitCommand, so that shared field holds the command of the most recently
 * built page.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;

public final class RoosterContent {
	
	/**
	 * Packed 0xRRGGBB value for white. The image item built below takes its color from
	 * DisplayInfo.backgroundColor, not from this field.
	 */
	public static int backgroundColor = 0xFFFFFF;
	public static int pageIndex = 0;
	public static int currentPage = 0;
	public static String roosterTitle = "Rooster";
	public static String homeUrl = "http://www.vendor.example/m/index.php?hl=en";
	/**
	 * Label key for the menu item. createCommandItem passes it through Resources.getText and shows
	 * the returned string.
	 */
	private static String menuLabel = "Menu";
	
	/**
	 * Builds a page for one text set. textSet picks both the set and its image: 1 for
	 * personalityTexts, 4 for elementTexts, 7 for loveForecasts. imageAfter is the index of the
	 * paragraph the image follows. The menu item is always added last, even when the set holds no
	 * paragraphs. With two paragraphs and imageAfter 0, the order is paragraph 0, image,
	 * paragraph 1, menu item.
	 */
	public static Page buildPage(OnFire fire, int textSet, int imageAfter, String title) {
		String[] texts = null;
		// Set only together with texts in the switch, so it stays null whenever texts does.
		String imageName = null;
		
		// Only 1, 4 and 7 assign texts. The loop below reads its length, so callers must pass
		// one of these three values.
		switch (textSet)
		{
			case 1:
				texts = personalityTexts;
				// The image id is turned into a string because addImageItem passes it to
				// Strings.loadImage as the image name.
				imageName = String.valueOf(Config.personalityImageId);
				break;
			case 4:
				texts = elementTexts;
				// Same pattern as case 1: if typesImageId were 12, the name handed to addImageItem
				// would be "12".
				imageName = String.valueOf(Config.typesImageId);
				break;
			case 7:
				texts = loveForecasts;
				imageName = String.valueOf(Config.forecastImageId);
				break;
		}
		
		Page page = new Page();
		// The title is set before any item is added, and items are appended in call order, so the
		// order of addItem calls below is the order on the page.
		page.setTitle(title);
		// The page listener comes from the static OnFire.listener, while the fire argument is
		// attached only to the menu item, so the two can be different objects.
		page.listener = OnFire.listener;
		
		// A null entry adds no paragraph but still counts as an index, so imageAfter keeps pointing
		// at the same slot. An imageAfter below 0 or at or beyond the array length adds no image at
		// all.
		for (int i = 0; i < texts.length; i++) {
			if (texts[i] != null) {
				// createTextItem sets the item width before it calls setText, so the width is
				// already in place when the text is handed over.
				TextItem item = createTextItem(texts[i]);
				// Paragraph items are made visible here rather than in createTextItem; the image
				// and menu items set visible themselves.
				item.visible = true;
				page.addItem(item);
				// The page is left as the only holder of the item before System.gc(). That call
				// only requests a collection, so garbage from building this paragraph may be
				// reclaimed before the next one is laid out.
				item = null;
				System.gc();
			}
			// the image goes right after the text at the given index
			if (i == imageAfter) {
				// This check sits outside the null test, so the image still appears at slot
				// imageAfter when that slot's text is null. Example: texts {a, null, b} with
				// imageAfter 1 gives a, image, b, then the menu item.
				addImageItem(page, imageName);
			}
		}
		
		// Clears only the local reference. The static array keeps its strings, so the same page
		// can be built again later.
		texts = null;
		// Each call builds a new menu item with a new exit Command, so two pages never share the
		// same menu item or command object.
		TextItem item = createCommandItem(fire);
		page.addItem(item);
		item = null;		
		return page;
	}
	private static TextItem createCommandItem(OnFire fire) {
		TextItem item = new TextItem();
		// The unfocused image is loaded here and the focused one at the end of this method. Both
		// names are the decimal form of a Config id, the same scheme buildPage uses for content
		// images.
		item.image = Strings.loadImage(String.valueOf(Config.menuImageId));
		item.setLabel(Resources.getText(menuLabel));
		// The new Command has an empty label, type EXIT and priority 0, and it replaces whatever
		// command an earlier call stored. Command objects are compared by identity, so after two
		// pages are built, a check against MenuCommands.exitCommand matches only the second page's
		// item.
		MenuCommands.exitCommand = new Command("", Command.EXIT, 0);
		item.setCommand(MenuCommands.exitCommand);
		// Events from this item go to the fire object that buildPage received from its caller, not
		// to OnFire.listener.
		item.setListener(fire);
		item.textAlign = 1;
		item.horizontalAlign = 2;
		item.visible = true;
		// Label color as a packed 0xRRGGBB value, boxed because the color field takes an Integer.
		item.color = new Integer(0x7E664E);
		// The menu label uses a medium, plain system font, while paragraphs use
		// DisplayInfo.textFont.
		item.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
		item.imageAlign = 2;
		// focusable is false, yet focusedImage is still filled in on the next line.
		item.focusable = false;
		item.focusedImage = Strings.loadImage(String.valueOf(Config.menuFocusImageId));
		return item;
	}
	private static TextItem createTextItem(String text) {
		TextItem item = new TextItem();
		// DisplayInfo.getInstance is called with null here, as in addImageItem, so paragraph and
		// image items get the same display width.
		item.width = DisplayInfo.getInstance(null).getWidth();
		// The paragraph string itself is the key passed to Resources.getText, and the returned
		// text is what gets laid out. The font is DisplayInfo.textFont, and the last two arguments
		// are null and 0.
		item.setText(Resources.getText(text), DisplayInfo.textFont, null, 0);
		item.textAlign = 0;
		// Margin of 3 on the paragraph item only; the image and menu items set no margin.
		item.margin = 3;
		// Paragraph text color as a packed 0xRRGGBB value, boxed as an Integer like the menu
		// item's color.
		item.color = new Integer(0xA77B0E);
		return item;
	}
	/**
	 * Adds the image item for a page. imageName is the name that buildPage derives from a Config
	 * image id.
	 */
	private static void addImageItem(Page page, String imageName)
	{
		TextItem photo = new TextItem();
		// Same display width as the paragraph items, so the image slot spans the same width as the
		// text around it.
		photo.width = DisplayInfo.getInstance(null).getWidth();
		// A failed load is caught and its stack trace printed. photo.image then keeps whatever the
		// TextItem constructor gave it, but the item is still added below, so the slot after
		// paragraph imageAfter exists even without a picture.
		try {
			photo.image = Strings.loadImage(imageName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// All three alignment fields are set to 0, while the menu item uses 2 for horizontalAlign
		// and imageAlign.
		photo.horizontalAlign = 0;
		photo.verticalAlign = 0;
		photo.imageAlign = 0;
		// The item color comes from DisplayInfo.backgroundColor at build time, so a later change
		// to that value does not affect pages already built.
		photo.color = new Integer(DisplayInfo.backgroundColor);
		photo.visible = true;
		page.addItem(photo);
		photo = null;
	}
	
	//Personality
	public static String[] personalityTexts = {
		"People born in the year of the rooster usually are good looking and like to show themselves off. "
		+ "Instead of being idle, they always appear to be decent and shrewd in public, even the most timid "
		+ "one of them. Gossips and more sensible observers (good at watching other people's expressions and "
		+ "weighing their words carefully) are two typical kinds of people born in the year of the rooster, both "
		+ "of whom are difficult to get along with. But they also have some fine traits. For example, they are "
		+ "shrewd and earnest in fulfilling their duties, talented in doing organizational work, and frank. They "
		+ "are also bold enough to point out and criticize other people's unhealthy activities. Yet inevitably "
		+ "these traits have bad effects, which make these people liable to find fault in others, to show off "
		+ "their intelligence without caring about the others' feelings, and to persist in their own viewpoint "
		+ "in disputes even after such a viewpoint has proven to be wrong.", 
		"In addition, they are excellent actors. In a happy mood and nimble manner, they are always radiant "
		+ "and attract others' attentions. They also usually take advantage of any chance to exaggerate their "
		+ "own adventures and achievements. With talent in speaking and writing, they are ever ready to deliver "
		+ "a speech on any topic, and will never give up in argument. So if you want to understand them better, "
		+ "you should tolerate their intrinsic contentiousness. No matter how difficult it may be for you to "
		+ "make concessions, you'd better control yourself, otherwise there will be a hot fight. But to do these "
		+ "people justice, we need to recognize that they are inwardly kind, though they appear to be outwardly "
		+ "contentious. It is when they are in low spirits that they always wedded to their own ideas, denying "
		+ "any shortcoming they may have. Perhaps they don't intentionally mean to impose their viewpoints on "
		+ "other people, but they put them forward to indicate their own significance."
	};
	
	//Rooster Elements
	public static String[] elementTexts = new String[] {
		"Metal Rooster. Feb 8, 1921 to Jan 27, 1922 & Feb 5, 1981 to Jan 24, 1982. Sometimes this one walks "
		+ "around with its head in the cumulus clouds, higher than the stars. You see, this rooster struts "
		+ "around with pearooster feathers and they never ever ruffle. So much arrogance can make it hard to "
		+ "get along with others, especially when the Rooster is also intolerant of those who are less talented "
		+ "and a bit slower than normal. On the other hand, the Metal Rooster is extraordinarily talented. Of "
		+ "all twelve Zodiac signs, this one is probably the most high-minded of them all, with a very clean "
		+ "line of thought. The Metal Roosters can distinguish right from wrong very clearly and it doesn't "
		+ "matter which direction they pursue, they always wind up going the right way. If they confront a maze, "
		+ "or big problem, they will immediately see a solution because of their analytical, logical way of thinking. ", 
		"Water Rooster. Jan 26, 1933 to Feb 13, 1934 & Jan 23, 1993 to Feb 9, 1994. Whispered sweet nothings "
		+ "lead to trouble for this one! Oh, my! Their very soft hearts relish love and the heartbreaking poetry "
		+ "of love trysts. They pamper their senses with indulgences and when they're not looking, they sink into "
		+ "a love trap more powerful than quicksand. Their relationships will last forever because they take very "
		+ "good care of their other half. They have a love for life, too, and want to right every wrong. Their "
		+ "idealism will lead them to become involved in life, oftentimes through political action or volunteer "
		+ "work, and they work hard to make life problem-free, for themselves and others. The Water Rooster is "
		+ "very intelligent, with quick reflexes, and has inexhaustible energy. For one thing, this Rooster rations "
		+ "its energy, in a leisurely, never hurried manner, taking all the time necessary to make decisions, "
		+ "rationally and analytically, whether it comes to business, friendship, or love relationship."
	};

	static {
		// Each element of these arrays is one paragraph written as a chain of string literals
		// joined with +. Because every part is a constant, each chain forms a single string when
		// the code is compiled, not when it runs.
		String[] woodFireTexts = new String[] {
			"Wood Rooster. Feb 13, 1945 to Feb 1, 1946 & Feb 9, 2005 to Jan 28, 2006. You can often find the Wood "
			+ "Rooster behind the scenes or in solitary activities. They love bookshops with strong espresso and "
			+ "offbeat music groups, particularly modern jazz or chamber work. They are reserved but at the same time "
			+ "can be quite sociable, too, when the occasion calls for it, always considerate, gentle, and easy going, "
			+ "always liking to please others. They can quickly overcome bad feelings. No one ever feels threatened by "
			+ "their company. On a bad day, the Wood Rooster can be so mild-mannered, it's easy to ignore them. But "
			+ "on a good day -- and there are many good days -- they are proud and very articulate in expressing their "
			+ "views. In fact, their quiet exterior belies an intense talent in persuading others to their point of "
			+ "view. People are amazed they can talk so much! Most days, Wood Roosters depend on others way too much. ", 
			"Fire Rooster. Jan 31, 1957 to Feb 17, 1958. Fire Roosters have adrenaline coursing through their veins! "
			+ "These self-promoters enjoy jumping the goal posts and therefore engage in competition of all kinds. "
			+ "When there's a target to pursue, enemy to conquer, and goal to achieve, they know how to make big "
			+ "things happen. Big magnificent things do happen in career and finances, such as having a fulfilling "
			+ "cozy security. These are influential, powerful people always trustworthy, and the world stands up and "
			+ "salutes! In the dance of love, Roosters need to learn it takes two to tango. Very adept at making "
			+ "Romance sizzle like wildfire, the male Rooster nevertheless occasionally encounters problems in "
			+ "getting his message understood. They always manage to work it out somehow. What will help in the "
			+ "future is to fully understand that your partner's needs are just as important to your partner as "
			+ "your own needs are important to you."
		};
		
		String[] earthTexts = new String[] {
			"Earth Rooster. Jan 22, 1909 to Feb 9, 1910 & Feb 17, 1969 to Feb 5, 1970. The Earth Rooster "
			+ "epitomizes the very essence of one of Robert Browning's most popular poems, 'Grow old along with me; "
			+ "the best is yet to be.' Despite early adversity and rough times, their philosophical bent has led them "
			+ "to expect and therefore to achieve the good life. They have a very analytical way of looking at "
			+ "problems and they can pierce the most daunting of tasks with utmost efficiency. With saint-like "
			+ "patience, they are consistent in everything they do and always answer to their own counsel, which "
			+ "hasn't failed them yet. As a result, their careers are forever anchored in smooth sailing, and as "
			+ "life passes, they will know peace, abundance, and complete fulfillment. The same goes for their love "
			+ "life. There are difficulties at the very beginning but as time goes by, they understand each other "
			+ "perfectly, and receive 'the best' love has to offer.", 
			"This Rooster is organized. He is often reserved and very careful in his decision-making. The Earth "
			+ "Roosters are hard workers, and handle several tasks at once. They are usually detail-oriented and "
			+ "as a result quite efficient and self-sufficient. They take on responsibility without a cause and "
			+ "are motivated only in matters of personal successful. Often abrasive with colleagues and usually "
			+ "resented by co-workers it is their challenge to be careful with their communications. Quite often "
			+ "their point of view, may be unintentionally dishonest and unkind. With just these few simple concepts "
			+ "the Earth Rooster can seek the partner of their greatest compatibility. In short marry a Water Oxen "
			+ "or Snake Avoid the Wood Rat. Roosters are generally pretty black or white when it comes to their "
			+ "feelings. They like you, or they don\u2019t, nothing in between. Vocal with opinions and ideas, Roosters "
			+ "can be tight-lipped about their personal emotions and feelings. They don\u2019t wear their hearts on "
			+ "their sleeves. "
		};
		
		//Rooster Love
		String[] loveTexts = new String[] {
			"Roosters are generally pretty black or white when it comes to their feelings. They either like "
			+ "you, or they don\u2019t. There is no in between. Although they are vocal with opinions and ideas, "
			+ "Roosters are pretty tight-lipped about their personal emotions and feelings. They certainly "
			+ "don\u2019t wear their hearts on their sleeves. They are intensely private people who never kiss and "
			+ "tell. Roosters are not extremely easy to live with. However, if you can get past their bossy, "
			+ "obstinate, my way or no way exterior, you find a wonderfully romantic, caring individual hidden "
			+ "beneath. Their hearts are made of solid gold and they genuinely care abut their family and friends "
			+ "as mush as they care about themselves (believe it or not!). They are not suited for a sensitive "
			+ "partner, again, their candor and wit can be humiliating at times. Roosters can be highly critical "
			+ "of their partners, often expecting too much of them.", 
			"When Rooster meets with the following partner the relationship gets as following: With Rat: More "
			+ "conflict than love. With Ox: Good match. You are both sexual and passionate and love each other "
			+ "intensely. With Tiger: Both are strong-willed which can make for some difficult roads ahead. "
			+ "With Rabbit: Very, very opposite. And no, you don\u2019t attract each other. With Dragon: Your egos "
			+ "will deflate each other. Too high-maintenance. With Snake: Great pair! Go for it!. With Horse: "
			+ "You conflict about who is boss, but for the most part you get along quite well. With Sheep: Not "
			+ "a good match. You\u2019ll fight a lot. With Monkey: Not very attracted physically which can make for "
			+ "a difficult romance. With Rooster: You are both way too egotistical. There\u2019s not enough room for "
			+ "both heads. With Dog: Not too much in common can make for dull conversations. With Pig: Your "
			+ "differences can unite you."
		};
		
		//Rooster Career
		String[] careerTexts = new String[] {
			"Roosters are more motivated than most other Animal Signs, making their careers a priority in their "
			+ "lives. They are hard working, flexible individuals able to stick to the given tasks. They are "
			+ "generally successful individuals who reach the top of their chosen professions. An eye for detail "
			+ "means the Rooster is pretty good at handling his finances. He is able to give others good financial "
			+ "advice and can help get budgets under control. However, when it comes to his own finances, the "
			+ "Rooster is either or. He either spends it all or hoards it for a rainy day. Those born in the Year "
			+ "of the Rooster share the same kinds of goals and objectives in life. The occupations best suited "
			+ "for the Rooster are: Actors, Armed forces members, Dancers, Book keepers, Insurance agents, "
			+ "Secretaries, Musicians, Dentists, Bankers, Certified Public Accountants. ", 
			"Whether Roosters are compatible with their business partners depends on whether their signs are "
			+ "harmonious or antagonistic to those of their business partner. Considering the congruity of their "
			+ "own characters and the characters of their business partners can also be very useful. Since Roosters "
			+ "are born under the same Animal Sign, they often share likes and dislikes. Following are similar "
			+ "likes and dislikes of the Rooster personality. Color Preference: Peach, apricot. Gems and Stones: "
			+ "Diamond, Ruby, Topaz. Suitable Gifts: Terrarium, walking cane, flask, bonsai tree. Hobbies and "
			+ "Pastimes: Fishing, gardening, swimming, hiking, mountain climbing. Roosters Dislike: Being made "
			+ "fun of, bad hygiene, impoliteness, unmotivated people. The appearance-oriented Rooster must go "
			+ "to all the cool, fashionable places when traveling. These people take pride in knowing all of "
			+ "the latest trends in hair, makeup and fashion. They like to spend their money in exclusive "
			+ "department stores where they oooh and ahh over the expensive merchandise. "
		};
	}
	
	//Love Forecasts
	public static String[] loveForecasts = new String[] {
		"First trimester: A relatively calm period as far as your love affairs are concerned. You must reckon "
		+ "with the star Van Khuc, who'll incline you to idealize your beloved one for the best but also for "
		+ "the worst. If you're single, be careful not to delude yourself too much; you may embellish reality "
		+ "and lend remarkable qualities to a person who's in fact quite ordinary. Second trimester: There'll "
		+ "be an upheaval in your love life on account of the uncomfortable position of the star Cu Mon in "
		+ "House XI. Passion might very well rush into your life and disrupt everything on its way. You'll be "
		+ "ready to follow your new love till the other end of the world, or to divorce immediately if your "
		+ "couple is going awry. Prudence, prudence! At least take some time to think otherwise you may have "
		+ "to regret having acted on the spur of the moment. ", 
		"Third trimester: During this period, if you're married and happy with your spouse, the astral "
		+ "influences will simply bring about an alternation of tender moments and some small tensions. "
		+ "However, some natives of Earth years will fall in love with someone else; beware, risks of "
		+ "divorce will be important! If you're single, a planetary roostertail will result in provoking "
		+ "sweeping love at first sight but also in confronting you with difficult choices. Fourth trimester: "
		+ "Rather stormy relationships with your spouse or mate in view! Your hut will be fairly shaken. "
		+ "However, at least, you won't have the impression of sinking into routine. Your couple life will "
		+ "be spicy, and such strong emotions will perhaps not displease you. Beware nevertheless: you must "
		+ "know the limits not to cross! Think of treading carefully where the other one is concerned, "
		+ "especially if he (she) is a native of the Rabbit. "
	};

	static {
		//Professional Forecasts
		String[] professionalForecasts = new String[] {
			"First trimester: Your professional life will be sufficiently stimulating. The presence of the "
			+ "star Bach Ho in your work sector these days will enhance your habitual practical mind and your "
			+ "common sense. You'll work in high spirits. Supported by other benevolent planets, you can promote "
			+ "your projects to the utmost, sign important contracts, strengthen your position, and define "
			+ "your options for the immediate future. Second trimester: The star Liem Trinh, the master of "
			+ "action and energy, will help you to face your professional responsibilities. But beware: this "
			+ "planet will be at the same time in an uncomfortable position; such a position generally induces "
			+ "overwork and nervousness. You should therefore see to it that your efforts are well planned "
			+ "so as not to exhaust yourself or get all worked up. If you've much to do, organize yourself "
			+ "so as to establish a priority list and postpone such tasks as are not urgent. ", 
			"Third trimester: Nothing really important to announce on the professional plane. The star "
			+ "Thien Khoc will help you to assume your responsibilities efficaciously. However, he won't go "
			+ "so far as to grant you a spectacular promotion! And thus, the most ambitious of you will begin "
			+ "to fret and, in certain cases, to consider a change of job. However, don't make haste, and know "
			+ "that only patience will prove beneficial these days. Fourth trimester: Your past efforts will "
			+ "finally prove fruitful and you can obtain clear-cut results. You'll be proud of them, rightly. "
			+ "But beware of jealous people: you might have to defend yourself against them. Profit by the "
			+ "present favorable astral configuration to draw certain advantages from your success, forgoing "
			+ "your habitual, somewhat excessive modesty. Don't let yourself be deprived of your laurels, as "
			+ "this has happened to you more than once."
		};

		//Health Forecasts
		String[] healthForecasts = new String[] {
			"First trimester: It's doubtlessly to the harmonic star Thanh Long that you'll owe your "
			+ "exceptional tonicity. On the physical as well as mental health, it can be said that everything "
			+ "will go well. You'll brilliantly combine your professional life with your private life, and "
			+ "you'll even find enough energy to practice a sport. Nevertheless, with this aspect of the star "
			+ "Thien Dong, you won't be immune to a mild sprain of a wrist or an ankle. Second trimester: Under "
			+ "the impact of the star That Sat, you'll enjoy excellent tonicity. You'll at no moment be short "
			+ "of dynamism. But you'll at times want to overdo things with the risk of letting yourself be "
			+ "overwhelmed by events. Try to organize your activities well and to stick to your schedule instead "
			+ "of hastily improvising an unbalanced timetable that could end up tiring you out. With this said, "
			+ "don't worry, in no case will you run the risk of a real health problem. ", 
			"Third trimester: With Thien Dong and Thanh Long, two energizing planets, in the sectors of your "
			+ "chart related to health, you won't lack energy. But beware of excessive nervousness that they "
			+ "can provoke. Also, beware of the risk of small accidents which is always present when these two "
			+ "planets are at play. Avoid too complicated do-it-yourself work and remain prudent on your car "
			+ "or bike. Fourth trimester: The stars Dia Vong and Linh Tinh will be positive, one protecting "
			+ "tonicity and vitality, the other helping one to feel good about oneself, which is one of the "
			+ "best ways to be in good shape. Nevertheless, beware of a somewhat sly influence that Linh Tinh "
			+ "can have. Indeed, this planet tends to render one very greedy whereas you, as a good native of "
			+ "this sign, are already a hearty eater. You must control yourself, otherwise your figure may "
			+ "become rounder quickly."
		};
	}

}
