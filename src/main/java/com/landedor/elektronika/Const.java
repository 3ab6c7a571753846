/*
 * Holds several hundred integer constants, most of them paired as x and y values for sprites,
 * digits, buttons and screen backgrounds across the menu, home, shop and game screens. Every value
 * comes from passing a literal to ElektronikaActivity.calc, and a few subtract one such result
 * from another. Other code reads these fields directly. All of them live in a single static final
 * declaration, so they are set together when the class is initialized.
 */
package com.landedor.elektronika;

/**
 * The class has only static fields. The JVM runs their initializers once, on the first active use
 * of Const, such as reading any of these fields. Because calc is a method call, none of the fields
 * is a compile-time constant, so other classes cannot inline them. Every read goes through Const,
 * and the first read fixes all the values at whatever calc returns at that moment. Values are
 * never recomputed afterward, so anything calc depends on must be ready before any code first
 * touches Const.
 */
public final class Const
{

// Game 1 coordinates
	public final static int		game01_hd_x = ElektronikaActivity.calc(0),
			game01_hd_y = ElektronikaActivity.calc(0);
	
	/**
	 * The initializers run in textual order, so calc is called once per field from top to bottom;
	 * ld_duck5 is computed before ld_duck4 because it is written first. The four buttons_red_off x
	 * values each take the difference of two calc calls, not one call on the difference. For
	 * example, buttons_red_off_ld_x is calc(28) minus calc(30), and the right-hand pair subtracts
	 * calc(35) instead. Some pairs pass identical literals to calc, such as rabbit_up and
	 * rabbit_down, the wolf up and down pairs, and minibox01_02 and minibox01_03.
	 * ROUND_BUTTON_LEFT_X passes a negative literal, -7, so calc must accept values below zero.
	 * Because every field is final, new entries must be added to this declaration.
	 */
	public final static int		chicken_01l_x = ElektronikaActivity.calc(153),
			chicken_01l_y = ElektronikaActivity.calc(509),
			chicken_02l_x = ElektronikaActivity.calc(127),
			chicken_02l_y = ElektronikaActivity.calc(468),
			chicken_03l_x = ElektronikaActivity.calc(89),
			chicken_03l_y = ElektronikaActivity.calc(495),
			chicken_04l_x = ElektronikaActivity.calc(39),
			chicken_04l_y = ElektronikaActivity.calc(500),
			chicken_05l_x = ElektronikaActivity.calc(0),
			chicken_05l_y = ElektronikaActivity.calc(497),
			chicken_01r_x = ElektronikaActivity.calc(689),
			chicken_01r_y = ElektronikaActivity.calc(517),
			chicken_02r_x = ElektronikaActivity.calc(792),
			chicken_02r_y = ElektronikaActivity.calc(468),
			chicken_03r_x = ElektronikaActivity.calc(834),
			chicken_03r_y = ElektronikaActivity.calc(493),
			chicken_04r_x = ElektronikaActivity.calc(882),
			chicken_04r_y = ElektronikaActivity.calc(501),
			chicken_05r_x = ElektronikaActivity.calc(937),
			chicken_05r_y = ElektronikaActivity.calc(499),
			
// Eggs start coords
			lu_egg1_x = ElektronikaActivity.calc(62),
			lu_egg1_y = ElektronikaActivity.calc(190),
			lu_egg2_x = ElektronikaActivity.calc(89),
			lu_egg2_y = ElektronikaActivity.calc(209),
			lu_egg3_x = ElektronikaActivity.calc(122),
			lu_egg3_y = ElektronikaActivity.calc(223),
			lu_egg4_x = ElektronikaActivity.calc(146),
			lu_egg4_y = ElektronikaActivity.calc(242),
			lu_egg5_x = ElektronikaActivity.calc(174),
			lu_egg5_y = ElektronikaActivity.calc(257),
			ld_egg1_x = ElektronikaActivity.calc(62),
			ld_egg1_y = ElektronikaActivity.calc(319),
			ld_egg2_x = ElektronikaActivity.calc(88),
			ld_egg2_y = ElektronikaActivity.calc(336),
			ld_egg3_x = ElektronikaActivity.calc(118),
			ld_egg3_y = ElektronikaActivity.calc(353),
			ld_egg4_x = ElektronikaActivity.calc(148),
			ld_egg4_y = ElektronikaActivity.calc(367),
			ld_egg5_x = ElektronikaActivity.calc(171),
			ld_egg5_y = ElektronikaActivity.calc(388),
			ru_egg1_x = ElektronikaActivity.calc(872),
			ru_egg1_y = ElektronikaActivity.calc(190),
			ru_egg2_x = ElektronikaActivity.calc(840),
			ru_egg2_y = ElektronikaActivity.calc(209),
			ru_egg3_x = ElektronikaActivity.calc(812),
			ru_egg3_y = ElektronikaActivity.calc(223),
			ru_egg4_x = ElektronikaActivity.calc(784),
			ru_egg4_y = ElektronikaActivity.calc(242),
			ru_egg5_x = ElektronikaActivity.calc(760),
			ru_egg5_y = ElektronikaActivity.calc(257),
			rd_egg1_x = ElektronikaActivity.calc(872),
			rd_egg1_y = ElektronikaActivity.calc(319),
			rd_egg2_x = ElektronikaActivity.calc(840),
			rd_egg2_y = ElektronikaActivity.calc(336),
			rd_egg3_x = ElektronikaActivity.calc(813),
			rd_egg3_y = ElektronikaActivity.calc(353),
			rd_egg4_x = ElektronikaActivity.calc(783),
			rd_egg4_y = ElektronikaActivity.calc(367),
			rd_egg5_x = ElektronikaActivity.calc(762),
			rd_egg5_y = ElektronikaActivity.calc(389),
			
			rabbit_down_x = ElektronikaActivity.calc(142),
			rabbit_down_y = ElektronikaActivity.calc(16),
			rabbit_up_x = ElektronikaActivity.calc(142),
			rabbit_up_y = ElektronikaActivity.calc(16),
			
			wolf_left_down_x = ElektronikaActivity.calc(198),
			wolf_left_down_y = ElektronikaActivity.calc(262),
			wolf_left_up_x = ElektronikaActivity.calc(198),
			wolf_left_up_y = ElektronikaActivity.calc(262),
			wolf_right_down_x = ElektronikaActivity.calc(509),
			wolf_right_down_y = ElektronikaActivity.calc(265),
			wolf_right_up_x = ElektronikaActivity.calc(509),
			wolf_right_up_y = ElektronikaActivity.calc(265),
			
			chicken_x = ElektronikaActivity.calc(550),
			chicken_y = ElektronikaActivity.calc(175),
			chicken1_x = ElektronikaActivity.calc(621),
			chicken1_y = ElektronikaActivity.calc(175),
			chicken2_x = ElektronikaActivity.calc(693),
			chicken2_y = ElektronikaActivity.calc(175),
			
			buttons_red_off_ld_x = (ElektronikaActivity.calc(28)) - ElektronikaActivity.calc(30),
			buttons_red_off_ld_y = ElektronikaActivity.calc(472),
			buttons_red_off_lu_x = (ElektronikaActivity.calc(27)) - ElektronikaActivity.calc(30),
			buttons_red_off_lu_y = ElektronikaActivity.calc(362),
			buttons_red_off_rd_x = (ElektronikaActivity.calc(839)) - ElektronikaActivity.calc(35),
			buttons_red_off_rd_y = ElektronikaActivity.calc(472),
			buttons_red_off_ru_x = (ElektronikaActivity.calc(838)) - ElektronikaActivity.calc(35),
			buttons_red_off_ru_y = ElektronikaActivity.calc(362),
			
			numbers_0_1_x = ElektronikaActivity.calc(559),
			numbers_0_1_y = ElektronikaActivity.calc(63),
			numbers_0_2_x = ElektronikaActivity.calc(610),
			numbers_0_2_y = ElektronikaActivity.calc(63),
			numbers_0_3_x = ElektronikaActivity.calc(662),
			numbers_0_3_y = ElektronikaActivity.calc(63),
			numbers_0_4_x = ElektronikaActivity.calc(713),
			numbers_0_4_y = ElektronikaActivity.calc(63),

// Kid right
			kid_06_x = ElektronikaActivity.calc(246),
			kid_06_y = ElektronikaActivity.calc(0),

// Kid Top
			kid_05_x = ElektronikaActivity.calc(18),
			kid_05_y = ElektronikaActivity.calc(0),

// Kid Left
			kid_04_x = ElektronikaActivity.calc(232),
			kid_04_y = ElektronikaActivity.calc(138),
			kid_03_x = ElektronikaActivity.calc(0),
			kid_03_y = ElektronikaActivity.calc(11),
			
// Kid Bottom
			kid_02_x = ElektronikaActivity.calc(343),
			kid_02_y = ElektronikaActivity.calc(315),
// Kid Right
			kid_01_x = ElektronikaActivity.calc(127),
			kid_01_y = ElektronikaActivity.calc(134),
			
// Menu coords
			menu_bg_x = ElektronikaActivity.calc(0),
			menu_bg_y = ElektronikaActivity.calc(0),
			
			logo_x = ElektronikaActivity.calc(181),
			logo_y = ElektronikaActivity.calc(41),
			
			buttons_credits_off_x = ElektronikaActivity.calc(581),
			buttons_credits_off_y = ElektronikaActivity.calc(433),
			buttons_options_off_x = ElektronikaActivity.calc(581),
			buttons_options_off_y = ElektronikaActivity.calc(337),
			buttons_scores_off_x = ElektronikaActivity.calc(581),
			buttons_scores_off_y = ElektronikaActivity.calc(243),
			buttons_play_off_x = ElektronikaActivity.calc(581),
			buttons_play_off_y = ElektronikaActivity.calc(149),
			
// Home screen
			home_x = ElektronikaActivity.calc(0),
			home_y = ElektronikaActivity.calc(0),

			mybox_x = ElektronikaActivity.calc(242),
			mybox_y = ElektronikaActivity.calc(124),
			
// Shop screen
			shop_x = ElektronikaActivity.calc(0),
			shop_y = ElektronikaActivity.calc(0),
			
			salebox_x = ElektronikaActivity.calc(242),
			salebox_y = ElektronikaActivity.calc(124),
			
			bg_x = ElektronikaActivity.calc(0),
			bg_y = ElektronikaActivity.calc(0),
			
			minibox01_02_x = ElektronikaActivity.calc(103),
			minibox01_02_y = ElektronikaActivity.calc(514),
			minibox01_03_x = ElektronikaActivity.calc(103),
			minibox01_03_y = ElektronikaActivity.calc(514),
			
			game01_x = ElektronikaActivity.calc(155),
			game01_y = ElektronikaActivity.calc(73),
			
			minibox01_01_x = ElektronikaActivity.calc(103),
			minibox01_01_y = ElektronikaActivity.calc(30),
			
			home_game01_x = ElektronikaActivity.calc(166),
			home_game01_y = ElektronikaActivity.calc(98),
			
			button_buy_x = ElektronikaActivity.calc(526),
			button_buy_y = ElektronikaActivity.calc(401),
			
			left_arrow_x = ElektronikaActivity.calc(12),
			left_arrow_y = ElektronikaActivity.calc(197),

			arrow_width_x = ElektronikaActivity.calc(112),
			arrow_height_y = ElektronikaActivity.calc(169),
			
			
			right_arrow_x = ElektronikaActivity.calc(806),
			right_arrow_y = ElektronikaActivity.calc(197),
// Cat
			cat_right_up_x = ElektronikaActivity.calc(404),
			cat_right_up_y = ElektronikaActivity.calc(199),
			cat_left_up_x = ElektronikaActivity.calc(243),
			cat_left_up_y = ElektronikaActivity.calc(167),
			cat_left_down_x = ElektronikaActivity.calc(220),
			cat_left_down_y = ElektronikaActivity.calc(167),
			cat_right_down_x = ElektronikaActivity.calc(404),
			cat_right_down_y = ElektronikaActivity.calc(226),
			
// Fishes
			lu_fish1_x = ElektronikaActivity.calc(9),
			lu_fish1_y = ElektronikaActivity.calc(247),
			lu_fish2_x = ElektronikaActivity.calc(61),
			lu_fish2_y = ElektronikaActivity.calc(187),
			lu_fish3_x = ElektronikaActivity.calc(118),
			lu_fish3_y = ElektronikaActivity.calc(152),
			lu_fish4_x = ElektronikaActivity.calc(190),
			lu_fish4_y = ElektronikaActivity.calc(170),
			lu_fish5_x = ElektronikaActivity.calc(197),
			lu_fish5_y = ElektronikaActivity.calc(262),
			rd_fish1_x = ElektronikaActivity.calc(907),
			rd_fish1_y = ElektronikaActivity.calc(401),
			rd_fish2_x = ElektronikaActivity.calc(857),
			rd_fish2_y = ElektronikaActivity.calc(343),
			rd_fish3_x = ElektronikaActivity.calc(788),
			rd_fish3_y = ElektronikaActivity.calc(310),
			rd_fish4_x = ElektronikaActivity.calc(745),
			rd_fish4_y = ElektronikaActivity.calc(329),
			rd_fish5_x = ElektronikaActivity.calc(711),
			rd_fish5_y = ElektronikaActivity.calc(415),
			ru_fish1_x = ElektronikaActivity.calc(895),
			ru_fish1_y = ElektronikaActivity.calc(247),
			ru_fish2_x = ElektronikaActivity.calc(844),
			ru_fish2_y = ElektronikaActivity.calc(187),
			ru_fish3_x = ElektronikaActivity.calc(774),
			ru_fish3_y = ElektronikaActivity.calc(153),
			ru_fish4_x = ElektronikaActivity.calc(723),
			ru_fish4_y = ElektronikaActivity.calc(171),
			ru_fish5_x = ElektronikaActivity.calc(692),
			ru_fish5_y = ElektronikaActivity.calc(262),
			ld_fish1_x = ElektronikaActivity.calc(9),
			ld_fish1_y = ElektronikaActivity.calc(393),
			ld_fish2_x = ElektronikaActivity.calc(60),
			ld_fish2_y = ElektronikaActivity.calc(336),
			ld_fish3_x = ElektronikaActivity.calc(119),
			ld_fish3_y = ElektronikaActivity.calc(301),
			ld_fish4_x = ElektronikaActivity.calc(183),
			ld_fish4_y = ElektronikaActivity.calc(320),
			ld_fish5_x = ElektronikaActivity.calc(190),
			ld_fish5_y = ElektronikaActivity.calc(405),
			
			crayfish_x = ElektronikaActivity.calc(83),
			crayfish_y = ElektronikaActivity.calc(0),
			
// Rods Hook start coord
			hook2_x = ElektronikaActivity.calc(531),
			hook2_y = ElektronikaActivity.calc(59),
			hook1_x = ElektronikaActivity.calc(483),
			hook1_y = ElektronikaActivity.calc(59),
			hook_x = ElektronikaActivity.calc(434),
			hook_y = ElektronikaActivity.calc(59),
			
			cat_fisher_number4_x = ElektronikaActivity.calc(770),
			cat_fisher_number4_y = ElektronikaActivity.calc(50),
			cat_fisher_number3_x = ElektronikaActivity.calc(718),
			cat_fisher_number3_y = ElektronikaActivity.calc(51),
			cat_fisher_number2_x = ElektronikaActivity.calc(666),
			cat_fisher_number2_y = ElektronikaActivity.calc(51),
			cat_fisher_number1_x = ElektronikaActivity.calc(614),
			cat_fisher_number1_y = ElektronikaActivity.calc(51),
			
			splash_01l_x = ElektronikaActivity.calc(179),
			splash_01l_y = ElektronikaActivity.calc(467),
			splash_02l_x = ElektronikaActivity.calc(141),
			splash_02l_y = ElektronikaActivity.calc(516),
			splash_03l_x = ElektronikaActivity.calc(79),
			splash_03l_y = ElektronikaActivity.calc(509),
			splash_04l_x = ElektronikaActivity.calc(17),
			splash_04l_y = ElektronikaActivity.calc(502),
			splash_01r_x = ElektronikaActivity.calc(687),
			splash_01r_y = ElektronikaActivity.calc(477),
			splash_02r_x = ElektronikaActivity.calc(780),
			splash_02r_y = ElektronikaActivity.calc(525),
			splash_03r_x = ElektronikaActivity.calc(826),
			splash_03r_y = ElektronikaActivity.calc(517),
			splash_04r_x = ElektronikaActivity.calc(875),
			splash_04r_y = ElektronikaActivity.calc(511),
			
// Game 2 coordinates
			game03_hd_x = ElektronikaActivity.calc(0),
			game03_hd_y = ElektronikaActivity.calc(0),
			
// Start plane positions
			lu_plane1_x = ElektronikaActivity.calc(0),
			lu_plane1_y = ElektronikaActivity.calc(70),
			lu_plane2_x = ElektronikaActivity.calc(91),
			lu_plane2_y = ElektronikaActivity.calc(151),
			lu_plane3_x = ElektronikaActivity.calc(128),
			lu_plane3_y = ElektronikaActivity.calc(178),
			lu_plane4_x = ElektronikaActivity.calc(164),
			lu_plane4_y = ElektronikaActivity.calc(202),
			lu_plane5_x = ElektronikaActivity.calc(200),
			lu_plane5_y = ElektronikaActivity.calc(227),
			ld_plane1_x = ElektronikaActivity.calc(0),
			ld_plane1_y = ElektronikaActivity.calc(487),
			ld_plane2_x = ElektronikaActivity.calc(91),
			ld_plane2_y = ElektronikaActivity.calc(468),
			ld_plane3_x = ElektronikaActivity.calc(128),
			ld_plane3_y = ElektronikaActivity.calc(441),
			ld_plane4_x = ElektronikaActivity.calc(164),
			ld_plane4_y = ElektronikaActivity.calc(416),
			ld_plane5_x = ElektronikaActivity.calc(200),
			ld_plane5_y = ElektronikaActivity.calc(392),
			ru_plane1_x = ElektronikaActivity.calc(855),
			ru_plane1_y = ElektronikaActivity.calc(62),
			ru_plane2_x = ElektronikaActivity.calc(816),
			ru_plane2_y = ElektronikaActivity.calc(142),
			ru_plane3_x = ElektronikaActivity.calc(779),
			ru_plane3_y = ElektronikaActivity.calc(169),
			ru_plane4_x = ElektronikaActivity.calc(744),
			ru_plane4_y = ElektronikaActivity.calc(194),
			ru_plane5_x = ElektronikaActivity.calc(707),
			ru_plane5_y = ElektronikaActivity.calc(218),
			rd_plane1_x = ElektronikaActivity.calc(882),
			rd_plane1_y = ElektronikaActivity.calc(487),
			rd_plane2_x = ElektronikaActivity.calc(843),
			rd_plane2_y = ElektronikaActivity.calc(468),
			rd_plane3_x = ElektronikaActivity.calc(805),
			rd_plane3_y = ElektronikaActivity.calc(441),
			rd_plane4_x = ElektronikaActivity.calc(770),
			rd_plane4_y = ElektronikaActivity.calc(416),
			rd_plane5_x = ElektronikaActivity.calc(734),
			rd_plane5_y = ElektronikaActivity.calc(392),
			
// Shields
			shield_right_down_x = ElektronikaActivity.calc(638),
			shield_right_down_y = ElektronikaActivity.calc(321),
			shield_right_up_x = ElektronikaActivity.calc(631),
			shield_right_up_y = ElektronikaActivity.calc(224),
			shield_left_up_x = ElektronikaActivity.calc(243),
			shield_left_up_y = ElektronikaActivity.calc(223),
			shield_left_down_x = ElektronikaActivity.calc(243),
			shield_left_down_y = ElektronikaActivity.calc(325),
			
// Numbers
			space_number_0_1_x = ElektronikaActivity.calc(544),
			space_number_0_1_y = ElektronikaActivity.calc(53),
			space_number_0_2_x = ElektronikaActivity.calc(491),
			space_number_0_2_y = ElektronikaActivity.calc(53),
			space_number_0_3_x = ElektronikaActivity.calc(440),
			space_number_0_3_y = ElektronikaActivity.calc(53),
			space_number_0_4_x = ElektronikaActivity.calc(388),
			space_number_0_4_y = ElektronikaActivity.calc(53),

// Stars
			star_x = ElektronikaActivity.calc(736),
			star_y = ElektronikaActivity.calc(90),
			star1_x = ElektronikaActivity.calc(691),
			star1_y = ElektronikaActivity.calc(39),
			star2_x = ElektronikaActivity.calc(636),
			star2_y = ElektronikaActivity.calc(90),

// Radar
			radar_x = ElektronikaActivity.calc(161),
			radar_y = ElektronikaActivity.calc(10),
// Explosions
			explosion_left_x = ElektronikaActivity.calc(259),
			explosion_left_y = ElektronikaActivity.calc(303),
			explosion_right_x = ElektronikaActivity.calc(614),
			explosion_right_y = ElektronikaActivity.calc(302),

// Ducks right
			rd_duck1_x = ElektronikaActivity.calc(927),
			rd_duck1_y = ElektronikaActivity.calc(197),
			rd_duck2_x = ElektronikaActivity.calc(907),
			rd_duck2_y = ElektronikaActivity.calc(219),
			rd_duck3_x = ElektronikaActivity.calc(873),
			rd_duck3_y = ElektronikaActivity.calc(232),
			rd_duck4_x = ElektronikaActivity.calc(831),
			rd_duck4_y = ElektronikaActivity.calc(261),
			rd_duck5_x = ElektronikaActivity.calc(737),
			rd_duck5_y = ElektronikaActivity.calc(241),
// Ducks right up
			ru_duck1_x = ElektronikaActivity.calc(898),
			ru_duck1_y = ElektronikaActivity.calc(66),
			ru_duck2_x = ElektronikaActivity.calc(873),
			ru_duck2_y = ElektronikaActivity.calc(95),
			ru_duck3_x = ElektronikaActivity.calc(838),
			ru_duck3_y = ElektronikaActivity.calc(110),
			ru_duck4_x = ElektronikaActivity.calc(774),
			ru_duck4_y = ElektronikaActivity.calc(140),
			ru_duck5_x = ElektronikaActivity.calc(688),
			ru_duck5_y = ElektronikaActivity.calc(145),
// Ducks left up
			lu_duck1_x = ElektronikaActivity.calc(25),
			lu_duck1_y = ElektronikaActivity.calc(61),
			lu_duck2_x = ElektronikaActivity.calc(52),
			lu_duck2_y = ElektronikaActivity.calc(84),
			lu_duck3_x = ElektronikaActivity.calc(71),
			lu_duck3_y = ElektronikaActivity.calc(96),
			lu_duck4_x = ElektronikaActivity.calc(89),
			lu_duck4_y = ElektronikaActivity.calc(135),
			lu_duck5_x = ElektronikaActivity.calc(151),
			lu_duck5_y = ElektronikaActivity.calc(134),
// Ducks left down
			ld_duck1_x = ElektronikaActivity.calc(10),
			ld_duck1_y = ElektronikaActivity.calc(193),
			ld_duck2_x = ElektronikaActivity.calc(34),
			ld_duck2_y = ElektronikaActivity.calc(216),
			ld_duck3_x = ElektronikaActivity.calc(59),
			ld_duck3_y = ElektronikaActivity.calc(220),
			ld_duck5_x = ElektronikaActivity.calc(146),
			ld_duck5_y = ElektronikaActivity.calc(237),
			ld_duck4_x = ElektronikaActivity.calc(83),
			ld_duck4_y = ElektronikaActivity.calc(246),

// Lifes
			life1_x = ElektronikaActivity.calc(559),
			life1_y = ElektronikaActivity.calc(189),
			life2_x = ElektronikaActivity.calc(482),
			life2_y = ElektronikaActivity.calc(189),
			life3_x = ElektronikaActivity.calc(404),
			life3_y = ElektronikaActivity.calc(189),
			
// Dog
			dog_x = ElektronikaActivity.calc(280),
			dog_y = ElektronikaActivity.calc(53),
			
// Hunter
			hunter_right_up_x = ElektronikaActivity.calc(495),
			hunter_right_up_y = ElektronikaActivity.calc(250),
			hunter_right_down_x = ElektronikaActivity.calc(495),
			hunter_right_down_y = ElektronikaActivity.calc(307),
			hunter_left_up_x = ElektronikaActivity.calc(275),
			hunter_left_up_y = ElektronikaActivity.calc(251),
			hunter_left_down_x = ElektronikaActivity.calc(248),
			hunter_left_down_y = ElektronikaActivity.calc(308),
			
			number_0_1_x = ElektronikaActivity.calc(667),
			number_0_1_y = ElektronikaActivity.calc(52),
			number_0_2_x = ElektronikaActivity.calc(615),
			number_0_2_y = ElektronikaActivity.calc(52),
			number_0_3_x = ElektronikaActivity.calc(563),
			number_0_3_y = ElektronikaActivity.calc(52),
			number_0_4_x = ElektronikaActivity.calc(512),
			number_0_4_y = ElektronikaActivity.calc(52),
			
// Start ducks positions
			duck_01r_x = ElektronikaActivity.calc(727),
			duck_01r_y = ElektronikaActivity.calc(320),
			duck_02r_x = ElektronikaActivity.calc(734),
			duck_02r_y = ElektronikaActivity.calc(453),
			duck_03r_x = ElektronikaActivity.calc(830),
			duck_03r_y = ElektronikaActivity.calc(501),
			duck_04r_x = ElektronikaActivity.calc(895),
			duck_04r_y = ElektronikaActivity.calc(510),
			duck_01l_x = ElektronikaActivity.calc(134),
			duck_01l_y = ElektronikaActivity.calc(314),
			duck_02l_x = ElektronikaActivity.calc(134),
			duck_02l_y = ElektronikaActivity.calc(449),
			duck_03l_x = ElektronikaActivity.calc(55),
			duck_03l_y = ElektronikaActivity.calc(497),
			duck_04l_x = ElektronikaActivity.calc(6),
			duck_04l_y = ElektronikaActivity.calc(506),
			
			Game_A_x = ElektronikaActivity.calc(271), // Game 2 scores coords
			Game_A_y = ElektronikaActivity.calc(9),
			Game_B_x = ElektronikaActivity.calc(467),
			
			pause_box_x = ElektronikaActivity.calc(314), // Pause coords
			pause_box_y = ElektronikaActivity.calc(191),
			
// Slide menu
			bg_01_x = ElektronikaActivity.calc(118),
			bg_01_y = ElektronikaActivity.calc(23),
			bg_02_x = ElektronikaActivity.calc(0),
			bg_02_y = ElektronikaActivity.calc(130),
			bg_03_x = ElektronikaActivity.calc(744),
			bg_03_y = ElektronikaActivity.calc(237),
// Mini box
			ArrowTriggerRight_x = ElektronikaActivity.calc(828),
			ArrowTriggerRight_y = ElektronikaActivity.calc(162),
			ArrowTriggerLeft_x = ElektronikaActivity.calc(0),
			ArrowTriggerLeft_y = ElektronikaActivity.calc(162),
// FullScreen button
			FS_X = ElektronikaActivity.calc(154),
			FS_Y = ElektronikaActivity.calc(74),

// FullScreen ToFullScreen button
			TO_FULL_SCREEN_X = ElektronikaActivity.calc(868),
			TO_FULL_SCREEN_Y = ElektronikaActivity.calc(11),

			ROUND_BUTTON_LEFT_X = ElektronikaActivity.calc(-7),
			ROUND_BUTTON_UP_Y = ElektronikaActivity.calc(300),
			ROUND_BUTTON_DOWN_Y = ElektronikaActivity.calc(420),
			ROUND_BUTTON_RIGHT_X = ElektronikaActivity.calc(798),

			buttons_gray_off_ru_x = ElektronikaActivity.calc(813),
			buttons_gray_off_ru_y = ElektronikaActivity.calc(54),
			buttons_gray_off_rd_y = ElektronikaActivity.calc(130),
			buttons_gray_off_rd2_y = ElektronikaActivity.calc(206),
			buttons_gray_off_lu_x = ElektronikaActivity.calc(3),
			buttons_gray_off_lu_y = ElektronikaActivity.calc(96),
			buttons_gray_off_ld_y = ElektronikaActivity.calc(172),
			gray_button_width = ElektronikaActivity.calc(151),
			gray_button_text = ElektronikaActivity.calc(23);
	
}
